// The card-payment SDK's Google Pay request parts (no file of the tree holds it; the SDK is not
// served), written from GooglePayHelper: the card payment method of a readiness check, and the same
// method with its tokenization for a payment, both in Google Pay's JSON request format.
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestFactory {
    public JSONObject readyToPayMethod() throws JSONException {
        return new JSONObject()
                .put("type", "CARD")
                .put("parameters", new JSONObject()
                        .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                        .put("allowedCardNetworks", new JSONArray().put("MASTERCARD").put("VISA")));
    }

    public JSONObject paymentDataMethod() throws JSONException {
        return readyToPayMethod().put("tokenizationSpecification", new JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", new JSONObject().put("gateway", "velvetec").put("gatewayMerchantId", "YOUR_VELVETEC_UID")));
    }
}
