/*
 * Builds a JSON verification request from bill, card and code fields and submits it through the
 * injected BillApi, returning that Single unchanged.
 */
package unnamed;

import com.google.gson.JsonObject;

public class VerificationRequestFactory {

    public final BillApi api;

    public VerificationRequestFactory(BillApi api) {
        this.api = api;
    }

    public io.reactivex.Single requestVerification(String billId,
                                    String verifyBillId,
                                    String accountId,
                                    String md,
                                    String cardNumber,
                                    String expirationDate,
                                    String cvv2,
                                    String code,
                                    String errorCode,
                                    String token,
                                    String preauthFlag,
                                    boolean isSaveCard) {

        JsonObject request = new JsonObject();
        // billId and verifyBillId are sent as shopBillId and verifyShopBillId.
        request.addProperty("shopBillId", billId);
        request.addProperty("verifyShopBillId", verifyBillId);
        request.addProperty("code", code);
        request.addProperty("md", md);
        request.addProperty("cardNumber", cardNumber);
        request.addProperty("expirationDate", expirationDate);
        request.addProperty("accountId", accountId);
        request.addProperty("cvv2", cvv2);
        request.addProperty("errorCode", errorCode);
        // Gson stores null String arguments as JSON null, so every key is present even when its
        // value is null.
        request.addProperty("token", token);
        request.addProperty("preauthFlag", preauthFlag);

        // The "ar" key appears only for save card requests; otherwise it is absent, not "0".
        if (isSaveCard) {
            request.addProperty("ar", "1");
        }

        return api.submitCardPayment(request);
    }

}
