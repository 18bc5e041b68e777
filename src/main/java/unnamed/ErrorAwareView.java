/*
 * A view contract combining card input callbacks and PaymentViewBase with calls to show a title,
 * messages, progress, amount, status codes, and retry, success or cancel states.
 */
package unnamed;

public interface ErrorAwareView extends CardInputListener, PaymentViewBase {

    void showTitle(String title);

    void showMessage(String msg);

    void showProgress();

    void hideProgress();

    void showAmount(double amount);

    void setButtonEnabled(boolean enabled);

    void showInfo(String message);

    void showRetry();

    void showSuccess();

    void showStatus(boolean success, int code);

    void setScanEnabled(boolean enabled);

    void showCancel();
}
