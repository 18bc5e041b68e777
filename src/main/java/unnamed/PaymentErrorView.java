/*
 * A view contract for card and email entry that shows field-specific errors and an amount, plus
 * card input callbacks.
 */
package unnamed;

public interface PaymentErrorView extends CardInputListener, PaymentViewBase {
    void showCardNumberError(String cardNumber);

    void showAmount(double value);

    void showEmailError(String email);
}
