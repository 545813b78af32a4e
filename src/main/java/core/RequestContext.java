package core;

import android.net.Uri;

/**
 * Where a request goes: the object's gs://bucket/object path and the storage server's base Uri.
 */
public final class RequestContext {
    public final Uri path;
    public final Uri baseUri;

    public RequestContext(Uri path, Uri baseUri) {
        this.path = path;
        this.baseUri = baseUri;
    }
}
