// Stand-in for datatransport cct's CctTransportBackend: its read timeout, JSON encoder, and the request and response of one upload.
package transport;

import java.net.URL;
import java.util.Collections;

import ads.tasks.EncoderHolder;

import json.JsonEncoderConfig;

import payload.LogBatch;

public class CctTransportBackend {
    public final int readTimeout;
    public final EncoderHolder dataEncoder;

    /** The backend as datatransport builds it: a 40 s read timeout, a batch encoded as {"logRequest": [...]}. */
    public CctTransportBackend() {
        JsonEncoderConfig config = new JsonEncoderConfig();
        config.objectEncoders.put(LogBatch.class, batch -> Collections.singletonMap("logRequest", ((LogBatch) batch).logRequests));
        readTimeout = 40000;
        dataEncoder = new EncoderHolder(config);
    }

    /** Sends the batch through doSend, following up to five redirects (datatransport's Retries.retry). */
    public HttpResponse send(HttpRequest request) throws java.io.IOException {
        HttpResponse response = null;
        for (int attempt = 0; attempt < 5; attempt++) {
            response = new app.dispatch.TransportBackendAdapter(this, 0).send(request);
            if (response.redirectUrl == null) {
                break;
            }
            request = new HttpRequest(response.redirectUrl, request.body, request.apiKey);
        }
        return response;
    }

    public static final class HttpRequest {
        public final URL url;
        public final LogBatch body;
        public final String apiKey;

        public HttpRequest(URL url, LogBatch body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
