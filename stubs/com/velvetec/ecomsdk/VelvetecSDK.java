// Stands in for the entry point of the Velvetec card-payment SDK (no registry serves it, and no file
// of the tree holds it): it keeps the style, the payment callback and the fingerprint setting the app
// hands it, and makes the SDK's services (card, token, Google Pay, save card, receipt), which the
// tree's screens call, on the tree's PaymentComponentFactory (the card processor at its address,
// which the system property velvetec.server sets).
package com.velvetec.ecomsdk;

import com.velvetec.ecomsdk.data.Bill;
import com.velvetec.ecomsdk.data.style.AppStyle;

import unnamed.ApiClientFactory;
import unnamed.CardPaymentServiceImpl;
import unnamed.CardSaveInteractor;
import unnamed.EmptyHolder;
import unnamed.ErrorFactory;
import unnamed.GPayServiceImpl;
import unnamed.JobExecutor;
import unnamed.NavigatorHolder;
import unnamed.PaymentComponentFactory;
import unnamed.ProcessorConfigHolder;
import unnamed.RouterHolder;
import unnamed.TokenPaymentServiceImpl;
import unnamed.VerificationRequestFactory;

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

    /** The SDK's language; the app sets none, so its screens and the processor's address take Ukrainian. */
    public static String getLanguage() { return "uk"; }

    /** The merchant's uid; the app sets none (the factory then takes its placeholder). */
    public static String getUid() { return null; }

    /** An amount a saved card pays without its CVV; the app sets none. */
    public static double getBillAmountWithoutCvvConfirmation() { return 0; }

    public static CardPaymentServiceImpl getCardPaymentService() {
        return new CardPaymentServiceImpl(new JobExecutor(), new EmptyHolder(), new ErrorFactory(), PaymentComponentFactory.createPaymentComponent());
    }

    public static GPayServiceImpl getGPayService() {
        return new GPayServiceImpl(new JobExecutor(), new EmptyHolder(), new ErrorFactory(), PaymentComponentFactory.createPaymentComponent());
    }

    public static TokenPaymentServiceImpl getTokenPaymentService() {
        return new TokenPaymentServiceImpl(new JobExecutor(), new EmptyHolder(), new ErrorFactory(), PaymentComponentFactory.createPaymentComponent());
    }

    public static CardSaveInteractor getPreauthCardService() {
        VerificationRequestFactory verification = ApiClientFactory.createBillApi();
        return new CardSaveInteractor(new JobExecutor(), new EmptyHolder(), new ErrorFactory(), new RouterHolder(verification.api),
                ApiClientFactory.createCardApi(), verification);
    }

    public static NavigatorHolder getReceiptService() {
        return new NavigatorHolder(new JobExecutor(), new EmptyHolder(), new ProcessorConfigHolder(ApiClientFactory.createReceiptApi()));
    }
}
