/*
 * Builds a request for one object whose int mode picks the HTTP method and query parameters. A
 * second constructor always builds a download, optionally resuming from a byte offset with a Range
 * header.
 */
package net.zalneren.request;

import core.RequestContext;
import params.RequestParams;

import java.util.Collections;
import java.util.Map;

public final class DownloadRequest extends BaseRequest {

    public final int mode;

    @Override
    public final String getHttpMethod() {
        // Mode 0 gives DELETE; any other value, including 1 and 2, gives GET.
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) return "GET";
            if (mode != 2) return "GET";
            return "GET";
        }
        return "DELETE";
    }

    public DownloadRequest(RequestContext requestContext, RequestParams requestParams, int mode) {
        super(requestContext, requestParams);
        this.mode = mode;
    }

    @Override
    public Map getQueryParams() {
        // Mode 2 replaces the base query parameters with alt=media instead of merging with them.
        switch (this.mode) {
            case 2:
                return Collections.singletonMap("alt", "media");
            default:
                return super.getQueryParams();
        }
    }

    public DownloadRequest(RequestContext requestContext, RequestParams requestParams, long offset) {
        super(requestContext, requestParams);
        this.mode = 2;
        // An offset of 0 sends no Range header, so the whole object is requested. An offset of
        // 1024 sends "bytes=1024-", which asks for everything from byte 1024 to the end.
        if (offset != 0) {
            this.setHeader("Range", "bytes=" + offset + "-");
        }
    }
}
