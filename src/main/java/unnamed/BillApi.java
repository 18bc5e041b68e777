package unnamed;

import Ck.a_2;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.inner.ShopBill;

public interface BillApi {
  /**
   * Both methods share the same Ck.o value and differ only in their w_2.b_2 value.
   */
  @Ck.o(".")
  @w_2.b_2("p57_3") ej.t<ShopBill> submitCardPayment(@a_2 JsonObject params);

  @Ck.o(".")
  @w_2.b_2("p57_4") ej.t<ShopBill> submitTokenPayment(@a_2 JsonObject params);
}
