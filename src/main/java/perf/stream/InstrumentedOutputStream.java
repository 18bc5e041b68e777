/*
 * Wraps an OutputStream and tracks in a NetworkRequestMetricBuilder how many bytes have been
 * written. Each successful write adds to bytesWritten and pushes the new total. close records the
 * total and a request completion time from timer.c(), then closes the delegate. Any IOException
 * from the delegate sets the response completion time, goes to NetworkUtils.recordFailure and is
 * rethrown. Unlike the input wrapper, this class never calls build.
 */
package perf.stream;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class InstrumentedOutputStream extends OutputStream {
    private final OutputStream outputStream;
    NetworkRequestMetricBuilder networkMetric;
    /** The timer used for tracking the transmission states. */
    private final Timer timer;
    /** The number of bytes written so far. */
    long bytesWritten = 0;

    public InstrumentedOutputStream(
            OutputStream outputStream, NetworkRequestMetricBuilder networkMetric, Timer timer) {
        this.outputStream = outputStream;
        this.networkMetric = networkMetric;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        // 0 means nothing has been written, and the payload size is then left unset.
        if (bytesWritten != 0) {
            networkMetric.setRequestPayloadBytes(bytesWritten);
        }
        // Taken before closing the delegate, so it is recorded even when close fails; the failure
        // path then also sets the response completion time.
        networkMetric.setTimeToRequestCompletedMicros(timer.c());
        try {
            outputStream.close();
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            outputStream.flush();
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        try {
            outputStream.write(oneByte);
            // The count grows only after the delegate write returns, so a failed write leaves it
            // unchanged.
            bytesWritten += 1;
            networkMetric.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        try {
            outputStream.write(buffer);
            bytesWritten += buffer.length;
            networkMetric.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            outputStream.write(buffer, offset, length);
            // Adds length, not buffer.length, so only the written slice counts; e.g. offset 4 and
            // length 10 from a 64-byte buffer adds 10.
            bytesWritten += length;
            networkMetric.setRequestPayloadBytes(bytesWritten);
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }
}
