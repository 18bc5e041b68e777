/*
 * Wraps an InputStream and records transfer metrics into a NetworkRequestMetricBuilder as the
 * stream is consumed. Each read or skip takes timer.c() as the first-byte time if none is known
 * and adds to the byte count. At end of stream it records the completion time. close fills in
 * whatever is still missing and builds the metric. Every delegated call that can throw IOException
 * sets a completion time from timer.c(), passes the builder to NetworkUtils.recordFailure and
 * rethrows. The value -1 marks a count or time not yet known.
 */
package perf.stream;

import metrics.NetworkRequestMetricBuilder;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class InstrumentedInputStream extends InputStream {
    private final InputStream inputStream;
    private final NetworkRequestMetricBuilder networkMetric;
    /** The timer used for tracking the transmission states. */
    private final Timer timer;
    /** Byte count of the response body. */
    private long bytesRead = -1;
    /** Time taken to receive the first byte of the response (i.e. TTFB) in microseconds. */
    private long responseStartTimeMicros;
    /** Time taken to finish receiving the response in microseconds. */
    private long endTimeMicros = -1;

    public InstrumentedInputStream(
            InputStream inputStream, NetworkRequestMetricBuilder networkMetric, Timer timer) {
        this.timer = timer;
        this.inputStream = inputStream;
        this.networkMetric = networkMetric;

        // Starts from the value already in the builder; only when that is -1 does the first read
        // or skip replace it.
        responseStartTimeMicros = this.networkMetric.getTimeToResponseInitiatedMicros();
    }

    @Override
    public int available() throws IOException {
        try {
            return inputStream.available();
        } catch (IOException e) {
            // Failure path repeated in every throwing override: completion time comes from
            // timer.c(), then NetworkUtils.recordFailure gets the builder before the same
            // exception propagates.
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        // Taken before closing the delegate and kept only if no end of stream was seen, so an
        // earlier end-of-stream time wins over the close time.
        long timeMicros = timer.c();
        if (endTimeMicros == -1) {
            endTimeMicros = timeMicros;
        }
        try {
            inputStream.close();
            // Reached only if the delegate closed without error. A value of -1 means nothing was
            // read or skipped, so no payload size is written; a zero-length read already moved it
            // to 0, which is then reported.
            if (bytesRead != -1) {
                networkMetric.setResponsePayloadBytes(bytesRead);
            }
            if (responseStartTimeMicros != -1) {
                networkMetric.setTimeToResponseInitiatedMicros(responseStartTimeMicros);
            }
            networkMetric.setTimeToResponseCompletedMicros(endTimeMicros);
            // Builds on every successful close, even if an end-of-stream read built the metric
            // before.
            networkMetric.build();
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void mark(int readLimit) {
        inputStream.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return inputStream.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            int data = inputStream.read();
            long timeMicros = timer.c();
            // Set at most once: the first call that finds it still -1 fixes it, and later reads
            // leave it.
            if (responseStartTimeMicros == -1) {
                responseStartTimeMicros = timeMicros;
            }
            // Only the first -1 sets the completion time and builds; further reads at end of
            // stream change nothing.
            if (data == -1 && endTimeMicros == -1) {
                endTimeMicros = timeMicros;
                networkMetric.setTimeToResponseCompletedMicros(timeMicros);
                networkMetric.build();
            } else if (data != -1) {
                // max turns the -1 marker into 0 first, so the first byte makes the count 1.
                bytesRead = Math.max(bytesRead, 0) + 1;
                networkMetric.setResponsePayloadBytes(bytesRead);
            }
            return data;
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        try {
            inputStream.reset();
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            long skipped = inputStream.skip(n);
            long timeMicros = timer.c();
            if (responseStartTimeMicros == -1) {
                responseStartTimeMicros = timeMicros;
            }
            // Unlike the read methods, this branch does not build. Any other result, including 0,
            // is added: e.g. bytesRead -1 and skip returning 40 gives 40.
            if (skipped == -1 && endTimeMicros == -1) {
                endTimeMicros = timeMicros;
                networkMetric.setTimeToResponseCompletedMicros(timeMicros);
            } else {
                bytesRead = Math.max(bytesRead, 0) + skipped;
                networkMetric.setResponsePayloadBytes(bytesRead);
            }
            return skipped;
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        try {
            int readLen = inputStream.read(buf, off, len);
            long timeMicros = timer.c();
            if (responseStartTimeMicros == -1) {
                responseStartTimeMicros = timeMicros;
            }
            if (readLen == -1 && endTimeMicros == -1) {
                endTimeMicros = timeMicros;
                networkMetric.setTimeToResponseCompletedMicros(timeMicros);
                networkMetric.build();
            } else if (readLen != -1) {
                // e.g. starting from -1, reads of 10 then 6 bytes give 10 and then 16; a first
                // read of 0 gives 0.
                bytesRead = Math.max(bytesRead, 0) + readLen;
                networkMetric.setResponsePayloadBytes(bytesRead);
            }
            return readLen;
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }

    @Override
    public int read(byte[] buf) throws IOException {
        try {
            int readLen = inputStream.read(buf);
            long timeMicros = timer.c();
            if (responseStartTimeMicros == -1) {
                responseStartTimeMicros = timeMicros;
            }
            if (readLen == -1 && endTimeMicros == -1) {
                endTimeMicros = timeMicros;
                networkMetric.setTimeToResponseCompletedMicros(timeMicros);
                networkMetric.build();
            } else if (readLen != -1) {
                bytesRead = Math.max(bytesRead, 0) + readLen;
                networkMetric.setResponsePayloadBytes(bytesRead);
            }
            return readLen;
        } catch (IOException e) {
            networkMetric.setTimeToResponseCompletedMicros(timer.c());
            NetworkUtils.recordFailure(networkMetric);
            throw e;
        }
    }
}
