/*
 * Tests the storage request classes against a StorageServer that is started before each test and
 * stopped after it. The server holds three objects under photos, one of them in a subfolder. Each
 * test sends a request and checks the status code and the JSON or raw body. The tests show what
 * the third DownloadRequest argument selects: 0 deletes, 1 reads metadata, 2 reads the content,
 * and a long reads from that byte offset.
 */
package net.zalneren.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.net.Uri;

import core.RequestContext;
import hosts.StorageServer;
import params.RequestParams;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    private final RequestParams params = new RequestParams();
    private StorageServer server;

    @Before
    public void startServer() throws Exception {
        server = new StorageServer();
        server.put("bucket", "photos/a.jpg", "0123456789".getBytes(StandardCharsets.UTF_8));
        server.put("bucket", "photos/b.jpg", "b".getBytes(StandardCharsets.UTF_8));
        server.put("bucket", "photos/2024/c.jpg", "c".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a request context for a path in the bucket, aimed at this test's server.
     */
    private RequestContext at(String path) {
        return new RequestContext(Uri.parse("gs://bucket/" + path), Uri.parse(server.baseUri()));
    }

    private static JSONObject json(BaseRequest request) throws Exception {
        return new JSONObject(new String(request.response, StandardCharsets.UTF_8));
    }

    @Test
    public void listsOneFolderLevelPageByPage() throws Exception {
        // A listing goes one level deep: photos/2024/ comes back as a prefix, and only a.jpg and
        // b.jpg as items, a.jpg first.
        ObjectListRequest all = new ObjectListRequest(at("photos"), params, null, null);
        assertEquals(200, all.send());
        JSONObject listed = json(all);
        assertEquals("photos/2024/", listed.getJSONArray("prefixes").getString(0));
        assertEquals(2, listed.getJSONArray("items").length());
        assertEquals("photos/a.jpg", listed.getJSONArray("items").getJSONObject(0).getString("name"));

        // With a page size of 1, the second page, fetched with the first page's nextPageToken,
        // starts at photos/a.jpg.
        ObjectListRequest first = new ObjectListRequest(at("photos"), params, 1, null);
        first.send();
        String token = json(first).getString("nextPageToken");
        ObjectListRequest second = new ObjectListRequest(at("photos"), params, 1, token);
        second.send();
        assertEquals("photos/a.jpg", json(second).getJSONArray("items").getJSONObject(0).getString("name"));
    }

    @Test
    public void readsMetadataAndContent() throws Exception {
        // The metadata reports the ten-byte object's size as the string 10.
        DownloadRequest metadata = new DownloadRequest(at("photos/a.jpg"), params, 1);
        assertEquals(200, metadata.send());
        assertEquals("10", json(metadata).getString("size"));

        DownloadRequest whole = new DownloadRequest(at("photos/a.jpg"), params, 2);
        whole.send();
        assertEquals("0123456789", new String(whole.response, StandardCharsets.UTF_8));
        // Reading from offset 3 of 0123456789 gets status 206 and the last seven bytes, 3456789.
        DownloadRequest rest = new DownloadRequest(at("photos/a.jpg"), params, 3L);
        assertEquals(206, rest.send());
        assertEquals("3456789", new String(rest.response, StandardCharsets.UTF_8));
    }

    @Test
    public void deletesAnObject() throws Exception {
        // The delete answers 204, and a metadata read afterwards gets 404.
        assertEquals(204, new DownloadRequest(at("photos/b.jpg"), params, 0).send());
        assertEquals(404, new DownloadRequest(at("photos/b.jpg"), params, 1).send());
    }

    @Test
    public void updatesMetadata() throws Exception {
        JSONObject change = new JSONObject().put("contentType", "image/jpeg");
        // The update sets contentType, and a later metadata read returns it.
        assertEquals(200, new UpdateMetadataRequest(at("photos/a.jpg"), params, change).send());
        DownloadRequest metadata = new DownloadRequest(at("photos/a.jpg"), params, 1);
        metadata.send();
        assertEquals("image/jpeg", json(metadata).getString("contentType"));
    }

    @Test
    public void rootListSendsNoPrefixAndNoEmptyToken() {
        // For the bucket root with an empty page token, neither prefix nor pageToken appears among
        // the query parameters. Nothing is sent, so the localhost base is never contacted.
        ObjectListRequest root = new ObjectListRequest(
                new RequestContext(Uri.parse("gs://bucket"), Uri.parse("http://localhost")), params, null, "");
        assertFalse(root.getQueryParams().containsKey("prefix"));
        assertFalse(root.getQueryParams().containsKey("pageToken"));
    }
}
