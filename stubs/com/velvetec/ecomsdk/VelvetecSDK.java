// Stands in for the Velvetec card payment SDK's entry point (com.velvetec.ecomsdk.VelvetecSDK, not
// served by any registry): a plain stand-in that keeps the style, fingerprint flag and callback the app
// sets. No payment runs through it, so the callback never hears of a successful payment.
package com.velvetec.ecomsdk;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.style.AppStyle;

public final class VelvetecSDK {

    public interface PaymentCallback {
        void paymentSuccess(Bill bill, boolean paidWithGooglePay);

        void paymentError(int errorCode, String errorMessage);
    }

    private static AppStyle appStyle;
    private static boolean fingerprintPaymentEnable;
    private static PaymentCallback paymentCallback;

    private VelvetecSDK() {
    }

    public static void setAppStyle(AppStyle style) {
        appStyle = style;
    }

    public static AppStyle getAppStyle() {
        return appStyle;
    }

    public static void setFingerprintPaymentEnable(boolean enable) {
        fingerprintPaymentEnable = enable;
    }

    public static boolean isFingerprintPaymentEnable() {
        return fingerprintPaymentEnable;
    }

    public static void setPaymentCallback(PaymentCallback callback) {
        paymentCallback = callback;
    }
}
