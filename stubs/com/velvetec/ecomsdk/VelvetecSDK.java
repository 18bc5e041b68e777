// Stands in for the entry point of the Velvetec card-payment SDK (no registry serves it): it keeps
// the style, the payment callback and the fingerprint setting the app hands it. Its payment
// screens are the plain stand-ins beside it (PaymentContainerActivity), which never take a payment.
package com.velvetec.ecomsdk;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.style.AppStyle;

public final class VelvetecSDK {
    public interface PaymentCallback {
        void paymentError(int errorCode, String errorMessage);

        void paymentSuccess(Bill bill, boolean paidWithGooglePay);
    }

    private static AppStyle appStyle = new AppStyle();
    private static PaymentCallback paymentCallback;
    private static boolean fingerprintPaymentEnable;

    private VelvetecSDK() {}

    public static AppStyle getAppStyle() { return appStyle; }

    public static void setAppStyle(AppStyle style) { appStyle = style; }

    public static PaymentCallback getPaymentCallback() { return paymentCallback; }

    public static void setPaymentCallback(PaymentCallback callback) { paymentCallback = callback; }

    public static boolean isFingerprintPaymentEnable() { return fingerprintPaymentEnable; }

    public static void setFingerprintPaymentEnable(boolean enable) { fingerprintPaymentEnable = enable; }
}
