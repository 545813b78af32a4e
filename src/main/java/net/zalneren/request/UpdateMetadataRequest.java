/*
 * Sends a JSON body as a PUT, and the X-HTTP-Method-Override header asks the server to treat it as
 * a PATCH.
 */
package net.zalneren.request;

import core.RequestContext;
import params.RequestParams;

import org.json.JSONObject;

public final class UpdateMetadataRequest extends BaseRequest {

    public final JSONObject body;

    @Override
    public final JSONObject getBody() {
        return this.body;
    }

    @Override
    public final String getHttpMethod() {
        return "PUT";
    }

    public UpdateMetadataRequest(RequestContext requestContext, RequestParams requestParams, JSONObject body) {
        super(requestContext, requestParams);
        this.body = body;
        // Set in the constructor, so every instance carries the header before any caller can
        // change headers.
        this.setHeader("X-HTTP-Method-Override", "PATCH");
    }
}
