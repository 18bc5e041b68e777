/*
 * Wraps an Apache HttpClient ResponseHandler. When a response arrives, timer.c() becomes the
 * response completion time, and the status code, content length and content type go into a
 * NetworkRequestMetricBuilder before the wrapped handler runs.
 */
package perf.stream;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

@SuppressWarnings("deprecation")
public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

    private final ResponseHandler<T> handler;
    private final Timer timer;
    private final NetworkRequestMetricBuilder networkMetric;

    public InstrumentedResponseHandler(
            ResponseHandler<T> handler, Timer timer, NetworkRequestMetricBuilder networkMetric) {
        this.handler = handler;
        this.timer = timer;
        this.networkMetric = networkMetric;
    }

    @Override
    public T handleResponse(HttpResponse response) throws IOException {
        networkMetric.setTimeToResponseCompletedMicros(timer.c());
        networkMetric.setHttpResponseCode(response.getStatusLine().getStatusCode());
        Long size = NetworkUtils.contentLength(response);
        // A null length or content type from NetworkUtils leaves that field unset in the builder.
        if (size != null) {
            networkMetric.setResponsePayloadBytes(size);
        }
        String contentType = NetworkUtils.contentType(response);
        if (contentType != null) {
            networkMetric.setResponseContentType(contentType);
        }
        // The metric is built before delegating, so whatever the wrapped handler does or throws is
        // not reflected in it.
        networkMetric.build();
        return this.handler.handleResponse(response);
    }
}
