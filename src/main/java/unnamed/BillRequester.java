/*
 * Asks the payment API for a bill and turns the reply into two amounts. requestBill builds a JSON
 * body from the payee, card BIN, formatted amount and currency and posts it. The reply then goes
 * through flatMap to parseBill, which yields a Pair of bill amount and commission.
 */
package unnamed;

import com.google.gson.JsonObject;

public class BillRequester {
  public final PaymentApi api;
  public final ErrorFactory errorMapper;

  public BillRequester(PaymentApi api, ErrorFactory errorMapper) {
    this.api = api;
    this.errorMapper = errorMapper;
  }

  /**
   * The amount goes through Formatters.amountFormat, so it is sent as a formatted string rather
   * than a raw double.
   */
  public io.reactivex.Single requestBill(String payeeId, String cardBin, double billAmount, String billCurrency) {
    JsonObject body = new JsonObject();

    body.addProperty("payeeId", payeeId);
    body.addProperty("cardBin", cardBin);
    body.addProperty("billAmount", Formatters.amountFormat.format(billAmount));
    body.addProperty("currency", billCurrency);

    return api.postJson(body).flatMap(response -> {
      return parseBill(response);
    });
  }

  /**
   * Missing fields default to 0, so a reply of {"billAmountUAH":"100.5"} gives Pair(100.5, 0.0). A
   * NumberFormatException while reading either field becomes a Single error with
   * VerificationException code 2007 instead of a thrown exception.
   */
  private io.reactivex.SingleSource parseBill(JsonObject responseJson) {
    double billAmountUAH, commissionUAH;
    try {
      billAmountUAH = responseJson.has("billAmountUAH") ? responseJson.get("billAmountUAH").getAsDouble() : 0;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return io.reactivex.Single.error(new VerificationException(
              "Transaction object is not valid. Please use transaction from payByCard() call.", 2007));
    }
    try {
      commissionUAH = responseJson.has("commissionUAH") ? responseJson.get("commissionUAH").getAsDouble() : 0;
    } catch (NumberFormatException e) {
      e.printStackTrace();
      return io.reactivex.Single.error(new VerificationException(
              "Transaction object is not valid. Please use transaction from payByCard() call.", 2007));
    }

    return io.reactivex.Single.just(new androidx.core.util.Pair<>(billAmountUAH, commissionUAH));
  }
}
