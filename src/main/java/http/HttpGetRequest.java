/*
 * Sends one HTTPS GET request. execute appends the URL-encoded query parameters to the base URL
 * and opens a connection with 10-second connect and read timeouts. It adds every header collected
 * by addHeader and reads the whole body as UTF-8 text. The status code and body come back together
 * in an HttpResponse2. Headers must be added before execute runs, since only the map's contents at
 * that moment are sent.
 */
package http;

import logging.DebugLogger;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {

    private final String baseUrl;
    private final Map<String, String> queryParams;
    /**
     * Starts empty and is filled by addHeader; each execute sends every entry.
     */
    private final Map<String, String> headers;


    public HttpGetRequest(String baseUrl, Map<String, String> queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are appended as given and only values are UTF-8 form-encoded; a null value yields
     * "key=". For example {a="x y", b=null} gives "a=x+y&b=" in the map's iteration order, and an
     * empty map gives "".
     */
    private String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }
        // The first pair is written before the loop so "&" appears only between pairs.
        Map.Entry<String, String> param = iterator.next();

        builder.append(param.getKey());
        builder.append("=");
        builder.append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            param = iterator.next();
            builder.append("&");
            builder.append(param.getKey());
            builder.append("=");
            builder.append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }

        return builder.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = encodeParams(params);
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            url += (!url.endsWith("&") ? "&" + query : query);
        } else {
            url += "?" + query;
        }
        return url;
    }

    private String readStream(InputStream inputStream) throws IOException {

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

        char[] buffer = new char[8192];
        int read;
        StringBuilder builder = new StringBuilder();

        // Reads 8192-char chunks until end of stream; execute closes the stream afterwards in its
        // finally block.
        while ((read = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, read);
        }

        return builder.toString();
    }

    public HttpResponse2 execute() throws IOException {
        CrashlyticsWorkers.d();
        String body = null;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        int responseCode;
        try {
            String url = appendQuery(baseUrl, queryParams);
            DebugLogger.getInstance().log("GET Request URL: " + url);

            // The cast requires an https URL; an http URL yields a connection of another type and
            // throws ClassCastException.
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10 * 1000);
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();
            responseCode = connection.getResponseCode();
            // For error statuses HttpURLConnection's getInputStream throws IOException, so execute
            // then throws instead of returning the code.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                body = readStream(inputStream);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return new HttpResponse2(responseCode, body);
    }

    public HttpGetRequest addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }
}
