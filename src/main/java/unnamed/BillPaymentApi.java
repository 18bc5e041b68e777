/*
 * Builds the JSON body for a bill payment with bill time, bill number, payee id and amount, then
 * returns TextResponseApi's Single without changes.
 */
package unnamed;

import com.google.gson.JsonObject;

public class BillPaymentApi {
    public final TextResponseApi api;

    public BillPaymentApi(TextResponseApi api) {
        this.api = api;
    }

    public io.reactivex.Single requestBillPayment(String billTime, String billNumber, String payeeId, double amount) {
        JsonObject map = new JsonObject();
        map.addProperty("billTime", billTime);
        map.addProperty("billNumber", billNumber);
        map.addProperty("payeeId", payeeId);
        // The amount is sent under "billAmount" as text produced by Formatters.amountFormat, not
        // as a JSON number.
        map.addProperty("billAmount", Formatters.amountFormat.format(amount));

        return api.requestText(map);
    }
}
