/*
 * Extends Presenter with checks on descriptions, pending payments, empty fields and URLs, plus
 * commands to hide loading, show verification or clear a payment.
 */
package unnamed;

public interface CardPaymentView extends Presenter {

    boolean showDescription(String description);

    boolean hasPendingPayment();

    boolean isEmptyField(String value);

    void hideLoading();

    void showVerification(String dialogTitle, String md, String paReq);

    boolean isValidUrl(String url);

    void clearPayment();
}
