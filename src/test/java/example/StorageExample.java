/*
 * Runs the request classes end to end against a local StorageServer. It stores two objects under
 * notes, one of them in a subfolder, lists the notes folder and downloads one object's content. It
 * prints each status code with the response body, then stops the server.
 */
package example;

import android.net.Uri;

import core.RequestContext;
import hosts.StorageServer;
import net.zalneren.request.DownloadRequest;
import net.zalneren.request.ObjectListRequest;
import params.RequestParams;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: lists a folder on the stand-in storage server and downloads one object. */
@RunWith(RobolectricTestRunner.class)
public class StorageExample {
    @Test
    public void run() throws Exception {
        StorageServer server = new StorageServer();
        server.put("bucket", "notes/today.txt", "Buy milk".getBytes(StandardCharsets.UTF_8));
        server.put("bucket", "notes/old/2025.txt", "Done".getBytes(StandardCharsets.UTF_8));
        Uri base = Uri.parse(server.baseUri());
        RequestParams params = new RequestParams();

        // The gs URI names the bucket and path; the base URI is where the requests are sent.
        ObjectListRequest list = new ObjectListRequest(
                new RequestContext(Uri.parse("gs://bucket/notes"), base), params, null, null);
        System.out.println("list " + list.send() + ": " + new String(list.response, StandardCharsets.UTF_8));
        // Kind 2 fetches the object's content, as RequestsTest checks.
        DownloadRequest download = new DownloadRequest(
                new RequestContext(Uri.parse("gs://bucket/notes/today.txt"), base), params, 2);
        System.out.println("download " + download.send() + ": " + new String(download.response, StandardCharsets.UTF_8));
        server.stop();
    }
}
