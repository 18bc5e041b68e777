/*
 * Drives Google Pay for one activity. checkReadyToPay creates the request factory and
 * PaymentsClient and asks whether paying is possible. The answer reaches handleReadyResult through
 * GooglePayReadyListener, which stores readyToPay and tells the callback. requestPayment then
 * builds a PaymentDataRequest and lets AutoResolveHelper launch it under request code 113. The
 * activity must pass its results to handleActivityResult, which extracts the payment token.
 * checkReadyToPay has to run first because it sets the requestFactory and paymentsClient that
 * requestPayment uses.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayHelper {

    /**
     * Chooses the wallet environment passed to WalletOptions in checkReadyToPay; fixed at
     * construction.
     */
    public final boolean productionEnvironment;
    public final GooglePayCallback callback;

    /**
     * False until a ready check returns true; requestPayment does nothing while it is false.
     */
    public boolean readyToPay;
    /**
     * Both this and paymentsClient are null until checkReadyToPay runs, and each call replaces
     * them.
     */
    public RequestFactory requestFactory;
    public PaymentsClient paymentsClient;

    public GooglePayHelper(boolean productionEnvironment, GooglePayCallback callback) {
        this.productionEnvironment = productionEnvironment;
        this.callback = callback;
    }

    /**
     * The ready request carries apiVersion 2, apiVersionMinor 0 and one allowed method from
     * requestFactory.readyToPayMethod().
     */
    public void checkReadyToPay() {
        this.requestFactory = new RequestFactory();
        Wallet.WalletOptions walletOptions = new Wallet.WalletOptions.Builder()
                .setEnvironment(productionEnvironment ? 1 : 3)
                .build();
        // The client is bound to the callback's activity, the same one later used to resolve the
        // payment task.
        paymentsClient = Wallet.getPaymentsClient(callback.getActivityContext(), walletOptions);

        JSONObject readyToPayJson = null;
        try {
            readyToPayJson = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
            readyToPayJson.put("allowedPaymentMethods", new JSONArray().put(requestFactory.readyToPayMethod()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        IsReadyToPayRequest readyToPayRequest = IsReadyToPayRequest.fromJson(readyToPayJson.toString());
        // The answer arrives asynchronously; GooglePayReadyListener forwards the finished task to
        // handleReadyTask.
        paymentsClient.isReadyToPay(readyToPayRequest).addOnCompleteListener(new GooglePayReadyListener(this));
    }

    /**
     * Static bridge that lets GooglePayReadyListener reach the private handleReadyResult.
     */
    public static void handleReadyTask(GooglePayHelper googlePayHelper, Task<Boolean> task) {
        googlePayHelper.handleReadyResult(task);
    }

    private void handleReadyResult(Task<Boolean> task) {
        try {
            // getResult rethrows a failed task's ApiException as a checked exception, which the
            // callback receives as not ready.
            readyToPay = (Boolean) task.getResult(ApiException.class);
            callback.onReadyToPay(readyToPay);
        } catch (ApiException exception) {
            callback.onReadyToPay(false);
            exception.printStackTrace();
        }
    }

    /**
     * The request carries the paymentDataMethod entry, a fixed transaction info (totalPrice
     * "1.00", status ESTIMATED, currency UAH) and merchant info with the merchantId string shown.
     */
    public void requestPayment() {
        if (readyToPay) {
            JSONObject paymentJson = null;
            try {
                paymentJson = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0);
                paymentJson.put("allowedPaymentMethods", new JSONArray().put(requestFactory.paymentDataMethod()));
                JSONObject transactionInfo = new JSONObject();
                transactionInfo.put("totalPrice", "1.00");
                transactionInfo.put("totalPriceStatus", "ESTIMATED");
                transactionInfo.put("currencyCode", "UAH");
                paymentJson.put("transactionInfo", transactionInfo);
                paymentJson.put("merchantInfo", new JSONObject().put("merchantId", "YOUR_GOOGLE_PAY_MERCHANT_ID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PaymentDataRequest paymentRequest = PaymentDataRequest.fromJson(paymentJson.toString());
            // If fromJson gives null, nothing is launched and the callback is not told.
            if (paymentRequest != null) {
                // AutoResolveHelper shows the payment UI and sends the outcome to the activity's
                // onActivityResult with request code 113, which handleActivityResult matches.
                AutoResolveHelper.resolveTask(
                        paymentsClient.loadPaymentData(paymentRequest),
                        callback.getActivityContext(),
                        113);
            }
        }
    }

    /**
     * Returns true only for request 113 with RESULT_OK, even when parsing fails and onError2 is
     * called. Request 113 with any other result reports "Pay canceled" and returns false. Other
     * request codes return false without any callback.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 113:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        String json = null;
                        if (data != null) {
                            PaymentData paymentData = PaymentData.getFromIntent(data);
                            if (paymentData != null) {
                                json = paymentData.toJson();
                            }
                        }
                        try {
                            // The token sits at paymentMethodData.tokenizationData.token, and any
                            // missing key there raises JSONException, which goes to onError2.
                            JSONObject paymentMethodData = new JSONObject(json).getJSONObject("paymentMethodData");
                            String token = paymentMethodData
                                    .getJSONObject("tokenizationData")
                                    .getString("token");
                            callback.onToken(token);
                        } catch (JSONException e) {
                            callback.onError2(e);
                        }
                        return true;
                    default:
                        callback.onError2(new IllegalStateException("Pay canceled"));
                        break;
                }
                break;
        }
        return false;
    }

    /**
     * getActivityContext supplies the activity both for creating the client and for resolving the
     * payment task, so it must return a live activity.
     */
    public interface GooglePayCallback {
        void onReadyToPay(boolean readyToPay);

        void onToken(String token);

        void onError2(Throwable throwable);

        Activity getActivityContext();
    }

}
