/*
 * Wraps an Apache HttpClient ResponseHandler so that NetworkMetrics are filled in before the
 * wrapped handler runs. handleResponse passes timer.a() to setResponseTime, then the status code
 * and, when present, the content length and type, calls finish, and only then delegates, so the
 * delegate's own work on the response happens after finish.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class TimedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkMetrics metrics;
    public final Timer timer;

    public TimedResponseHandler(ResponseHandler delegate, Timer timer, NetworkMetrics metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override  // org.apache.http.client.ResponseHandler
    public final Object handleResponse(HttpResponse httpResponse) {
        this.metrics.setResponseTime(this.timer.a());
        this.metrics.setStatusCode(httpResponse.getStatusLine().getStatusCode());
        // Length and type are set only when ResponseHeaders returns non-null; otherwise those
        // metrics are left untouched.
        Long contentLength = ResponseHeaders.getContentLength(httpResponse);
        if(contentLength != null) {
            this.metrics.setResponseContentLength(contentLength);
        }

        String contentType = ResponseHeaders.getContentType(httpResponse);
        if(contentType != null) {
            this.metrics.setResponseContentType(contentType);
        }

        this.metrics.finish();
        return this.delegate.handleResponse(httpResponse);
    }
}
