package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ads.tasks.EncoderHolder;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import json.JsonEncoderConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payload.LogBatch;

import transport.CctTransportBackend;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransportUploadTest {
    private HttpServer server;
    private String base;
    private String received;
    private String apiKey;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/log");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/log", exchange -> {
            apiKey = exchange.getRequestHeaders().getFirst("X-Goog-Api-Key");
            received = read(new GZIPInputStream(exchange.getRequestBody()));
            byte[] reply = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reply);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static CctTransportBackend backend() {
        JsonEncoderConfig config = new JsonEncoderConfig();
        config.objectEncoders.put(LogBatch.class, batch -> Collections.singletonMap("logRequest", ((LogBatch) batch).logRequests));
        return new CctTransportBackend(10000, new EncoderHolder(config));
    }

    /** The backend follows the redirect and posts the gzip JSON batch there. */
    @Test
    public void uploadsTheBatchAfterARedirect() throws Exception {
        LogBatch batch = new LogBatch(List.of(Map.of("source", "crashlytics")));
        CctTransportBackend.HttpResponse response = backend().send(new CctTransportBackend.HttpRequest(new URL(base + "/moved"), batch, "key"));
        assertEquals(200, response.code);
        assertEquals(1500, response.nextRequestMillis);
        assertEquals("{\"logRequest\":[{\"source\":\"crashlytics\"}]}", received);
        assertEquals("key", apiKey);
    }

    /** A batch that cannot be encoded comes back as 400 without reaching the server. */
    @Test
    public void unencodableBatchIsABadRequest() throws Exception {
        LogBatch batch = new LogBatch(List.of(new Object()));
        CctTransportBackend.HttpResponse response = backend().send(new CctTransportBackend.HttpRequest(new URL(base + "/log"), batch, null));
        assertEquals(400, response.code);
        assertNull(received);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
