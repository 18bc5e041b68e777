/*
 * Retrofit POST to the base URL, tagged with a JSON-RPC method name, that sends a JSON object and
 * emits one Boolean reply.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.WrapRequestBodyConverterFactory.JsonRpcMethod;

public interface BooleanResponseApi {
    @POST(".")
    @JsonRpcMethod("p185_1")
    io.reactivex.Single<Boolean> requestFlag(@Body com.google.gson.JsonObject request);
}
