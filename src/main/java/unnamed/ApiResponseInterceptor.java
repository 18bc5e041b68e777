package unnamed;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adds a User-Agent header and rewrites every response. The "result" value becomes the body with
 * code 200; otherwise the "error" value becomes the body with code 400.
 */
public class ApiResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(final Interceptor.Chain chain) {
        Request request = chain.p();
        final Request.Builder builder = request.i();
        builder.a("User-Agent", "Android SDK 1.3.21");
        request = builder.b();

        final Response originalResponse = chain.proceed(request);
        // A missing or unparsable body yields code 400 with an empty message.
        int code = 400;
        String message = "";
        final ResponseBody responseBody = originalResponse.a();
        if (responseBody != null) {
            try {
                final com.google.gson.j_2 jsonResponse = new Gson().fromJson(responseBody.y(), com.google.gson.j_2.class);
                final com.google.gson.h_2 error = jsonResponse.c().y("error");
                if (error == null) {
                    message = jsonResponse.y("result").toString();
                    code = 200;
                } else {
                    message = error.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Rebuilds the original response with only the body and code replaced.
        return originalResponse.D()
                .body(responseBody != null ? ResponseBody.create(responseBody.r(), message) : null)
                .code(code)
                .c();
    }
}
