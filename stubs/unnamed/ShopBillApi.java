// The card-payment SDK's JSON-RPC payment calls (no file of the tree holds them; the SDK is not
// served), written from PaymentRequestFactory: each posts its body to the processor's address and
// reads the shop bill it answers.
package unnamed;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.inner.ShopBill;

import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.WrapRequestBodyConverterFactory.JsonRpcMethod;

public interface ShopBillApi {
    @POST(".")
    @JsonRpcMethod("payByCard")
    io.reactivex.Single<ShopBill> payByCard(@Body JsonObject request);

    @POST(".")
    @JsonRpcMethod("payByGooglePay")
    io.reactivex.Single<ShopBill> payByGooglePay(@Body JsonObject request);

    @POST(".")
    @JsonRpcMethod("payByToken")
    io.reactivex.Single<ShopBill> payByToken(@Body JsonObject request);

    @POST(".")
    @JsonRpcMethod("payByTokenWithCvv")
    io.reactivex.Single<ShopBill> payByTokenWithCvv(@Body JsonObject request);
}
