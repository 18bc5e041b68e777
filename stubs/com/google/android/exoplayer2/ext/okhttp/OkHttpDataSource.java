// Stands in for ExoPlayer 2's OkHttp extension (com.google.android.exoplayer:extension-okhttp, not
// served): an HttpDataSource whose requests OkHttp makes, for the byte range a DataSpec asks.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens one OkHttp call per open for the DataSpec's byte range and counts reads against the
 * expected length. Header merging and the Range format follow ExoPlayer's OkHttpDataSource, but
 * open differs as noted below.
 */
public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {
    private final Call.Factory callFactory;
    private final String userAgent;
    private final RequestProperties defaultRequestProperties;
    private final RequestProperties requestProperties = new RequestProperties();

    private DataSpec dataSpec;
    private Response response;
    private InputStream responseStream;
    private boolean opened;
    private long bytesToRead;
    private long bytesRead;

    private OkHttpDataSource(Call.Factory callFactory, String userAgent, RequestProperties defaultRequestProperties) {
        super(/* isNetwork= */ true);
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        bytesRead = 0;
        bytesToRead = 0;
        transferInitializing(dataSpec);
        try {
            // Runs the call synchronously. ExoPlayer's version enqueues it and waits on a future,
            // so an interrupted loading thread cancels the call and gets an
            // InterruptedIOException; this stub never does that.
            response = callFactory.newCall(request(dataSpec)).execute();
            responseStream = response.body().byteStream();
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        int code = response.code();
        // Every unsuccessful code throws here with no cause. ExoPlayer instead opens at end of
        // input for a 416 whose Content-Range size equals the requested position, and gives other
        // 416s a position-out-of-range cause.
        if (!response.isSuccessful()) {
            byte[] body;
            try {
                body = response.body().bytes();
            } catch (IOException e) {
                body = new byte[0];
            }
            Map<String, java.util.List<String>> headers = response.headers().toMultimap();
            closeConnection();
            throw new InvalidResponseCodeException(code, response.message(), null, headers, dataSpec, body);
        }
        // A server that ignores the Range header answers 200 with the whole resource: skip to the position.
        long bytesToSkip = code == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesToRead = dataSpec.length;
        } else {
            long contentLength = response.body().contentLength();
            bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : C.LENGTH_UNSET;
        }
        opened = true;
        transferStarted(dataSpec);
        try {
            while (bytesToSkip > 0) {
                long skipped = responseStream.skip(bytesToSkip);
                if (skipped <= 0) {
                    if (responseStream.read() == -1) {
                        throw new HttpDataSourceException(dataSpec, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE, HttpDataSourceException.TYPE_OPEN);
                    }
                    skipped = 1;
                }
                bytesToSkip -= skipped;
            }
        } catch (IOException e) {
            closeConnection();
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        return bytesToRead;
    }

    private Request request(DataSpec dataSpec) {
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        for (Map<String, String> headers : java.util.Arrays.asList(defaultRequestProperties.getSnapshot(),
                requestProperties.getSnapshot(), dataSpec.httpRequestHeaders)) {
            for (Map.Entry<String, String> header : headers.entrySet()) builder.header(header.getKey(), header.getValue());
        }
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            String range = "bytes=" + dataSpec.position + "-";
            if (dataSpec.length != C.LENGTH_UNSET) range += dataSpec.position + dataSpec.length - 1;
            builder.header("Range", range);
        }
        if (userAgent != null) builder.header("User-Agent", userAgent);
        if (!dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP)) builder.header("Accept-Encoding", "identity");
        RequestBody body = null;
        if (dataSpec.httpBody != null) {
            body = RequestBody.create(dataSpec.httpBody);
        } else if (dataSpec.httpMethod == DataSpec.HTTP_METHOD_POST) {
            body = RequestBody.create(new byte[0]);
        }
        return builder.method(dataSpec.getHttpMethodString(), body).build();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) return 0;
        if (bytesToRead != C.LENGTH_UNSET) {
            long remaining = bytesToRead - bytesRead;
            if (remaining == 0) return C.RESULT_END_OF_INPUT;
            length = (int) Math.min(length, remaining);
        }
        int read;
        try {
            read = responseStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) return C.RESULT_END_OF_INPUT;
        bytesRead += read;
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, java.util.List<String>> getResponseHeaders() {
        return response == null ? java.util.Collections.emptyMap() : response.headers().toMultimap();
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public void close() {
        if (opened) {
            opened = false;
            transferEnded();
        }
        closeConnection();
    }

    private void closeConnection() {
        if (response != null) {
            ResponseBody body = response.body();
            if (body != null) body.close();
            response = null;
        }
        responseStream = null;
    }

    /**
     * Unlike ExoPlayer's factory, this one has no cache control or content type predicate.
     * Requests carry no Cache-Control header, and no response is rejected for its content type.
     */
    public static final class Factory implements HttpDataSource.Factory {
        private final Call.Factory callFactory;
        private final RequestProperties defaultRequestProperties = new RequestProperties();
        private String userAgent;
        private TransferListener transferListener;

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> defaultRequestProperties) {
            this.defaultRequestProperties.clearAndSet(defaultRequestProperties);
            return this;
        }

        public Factory setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Factory setTransferListener(TransferListener transferListener) {
            this.transferListener = transferListener;
            return this;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            OkHttpDataSource dataSource = new OkHttpDataSource(callFactory, userAgent, defaultRequestProperties);
            if (transferListener != null) dataSource.addTransferListener(transferListener);
            return dataSource;
        }
    }
}
