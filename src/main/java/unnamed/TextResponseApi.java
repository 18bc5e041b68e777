/*
 * Retrofit POST to the base URL, tagged with a JSON-RPC method name, that sends a JSON object and
 * emits one String reply.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.WrapRequestBodyConverterFactory.JsonRpcMethod;

public interface TextResponseApi {
    @POST(".")
    @JsonRpcMethod("p302")
    io.reactivex.Single<String> requestText(@Body com.google.gson.JsonObject request);
}
