package unnamed;

import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.WrapRequestBodyConverterFactory.JsonRpcMethod;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.inner.ShopBill;

public interface BillApi {
  /**
   * Both methods share the same POST path and differ only in their JSON-RPC method.
   */
  @POST(".")
  @JsonRpcMethod("p57_3") io.reactivex.Single<ShopBill> submitCardPayment(@Body JsonObject params);

  @POST(".")
  @JsonRpcMethod("p57_4") io.reactivex.Single<ShopBill> submitTokenPayment(@Body JsonObject params);
}
