/*
 * Abstract BaseRequest subclass that adds nothing; it only forwards both constructor arguments.
 */
package net.zalneren.request;

import core.RequestContext;
import params.RequestParams;

public abstract class TypedRequest extends BaseRequest {
    public TypedRequest(RequestContext requestContext, RequestParams requestParams) {
        super(requestContext, requestParams);
    }
}
