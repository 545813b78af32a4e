/*
 * Builds a GET that lists the objects of the bucket named by the path's authority. The path
 * becomes a folder-style prefix, "/" is always sent as the delimiter, and an optional page size
 * and continuation token are added. The URL is the base URI followed by "/b/", the authority and
 * "/o".
 */
package net.zalneren.request;

import core.RequestContext;
import params.RequestParams;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class ObjectListRequest extends BaseRequest {

    public final Integer maxResults;
    public final String pageToken;

    @Override
    public final Map getQueryParams() {
        Map hashMap = new HashMap();
        // One leading slash is dropped and "/" is appended, so "/photos/2020" becomes prefix
        // "photos/2020/". A null path or "/" sends no prefix.
        String path = this.context.path.getPath();
        if (path == null) {
            path = "";
        } else if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (!path.isEmpty()) {
            hashMap.put("prefix", path.concat("/"));
        }
        hashMap.put("delimiter", "/");
        // A null maxResults sends no limit parameter.
        if (this.maxResults != null) {
            hashMap.put("maxResults", Integer.toString(this.maxResults));
        }
        String token = this.pageToken;
        // A null or empty token is omitted, which requests the first page.
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("pageToken", token);
        }
        return hashMap;
    }

    @Override
    public final Uri getUrl() {
        RequestContext requestContext = this.context;
        String authority = requestContext.path.getAuthority();
        Uri uri = requestContext.baseUri;
        // For authority "bucket" this yields the base URI followed by "/b/bucket/o".
        return Uri.parse(uri + "/b/" + authority + "/o");
    }

    @Override
    public final String getHttpMethod() {
        return "GET";
    }

    public ObjectListRequest(RequestContext requestContext, RequestParams requestParams, Integer maxResults, String pageToken) {
        super(requestContext, requestParams);
        this.maxResults = maxResults;
        this.pageToken = pageToken;
    }
}
