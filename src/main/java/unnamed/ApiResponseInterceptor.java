/*
 * Intercepts each HTTP call that passes through this OkHttp interceptor and adds a fixed
 * User-Agent header to the request. It then rewrites the response so callers see only the JSON
 * payload. A body whose JSON has no "error" member becomes the text of its "result" member with
 * status 200. Otherwise the body becomes the error's JSON text and the status becomes 400.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        builder.addHeader("User-Agent", "Android SDK 1.3.21");
        request = builder.build();

        final Response originalResponse = chain.proceed(request);
        // The code stays 400 and the message stays empty when the body is absent or unparsable, or
        // when any step below throws.
        int code = 400;
        String message = "";
        final ResponseBody responseBody = originalResponse.body();
        if (responseBody != null) {
            try {
                // Calling string() consumes the original body, which is why a fresh body is built
                // when the response is returned.
                final com.google.gson.JsonObject jsonResponse = new Gson().fromJson(responseBody.string(), com.google.gson.JsonObject.class);
                final com.google.gson.JsonElement error = jsonResponse.getAsJsonObject().get("error");
                if (error == null) {
                    // For {"result":{"id":1}} the new body is the text {"id":1}; if "result" is
                    // missing, get returns null and toString throws, which is caught and leaves
                    // code 400 with an empty message.
                    message = jsonResponse.get("result").toString();
                    code = 200;
                } else {
                    message = error.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The server's status is always replaced by the derived code, and a missing body stays
        // missing.
        return originalResponse.newBuilder()
                .body(responseBody != null ? ResponseBody.create(responseBody.contentType(), message) : null)
                .code(code)
                .build();
    }
}
