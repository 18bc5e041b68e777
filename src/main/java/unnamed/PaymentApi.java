/*
 * Retrofit endpoint posting a Gson JsonObject to the base URL, returning one RxJava JsonObject
 * response.
 */
package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.WrapRequestBodyConverterFactory.JsonRpcMethod;

public interface PaymentApi {

    @JsonRpcMethod(value = "p39_1") //NON-NLS
    @POST(".")
    io.reactivex.Single<com.google.gson.JsonObject> postJson(@Body com.google.gson.JsonObject request);
}
