/*
 * Defines the bill payment view contract, adding to PaymentViewBase and CardInputListener setters
 * for amount, description, title, payment URL, controls and progress.
 */
package unnamed;

public interface BillPaymentView extends PaymentViewBase, CardInputListener {

    void showAmount(double amount);

    void showDescription(String description);

    void showTitle(String description);

    void showPaymentUrl(String url);

    void setControlsEnabled(boolean enabled, boolean blinkError);

    void setProgressVisible(boolean visible);

    void hideProgress();
}
