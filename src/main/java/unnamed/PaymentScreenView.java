/*
 * A presenter contract for card entry: show loading or the card form, validate card number, expiry
 * and CVV strings, and show bill details with a float amount.
 */
package unnamed;

public interface PaymentScreenView extends Presenter {
    void showLoading();

    boolean isValidCardNumber(String cardNumber);

    boolean isValidExpireDate(String expireDate);

    boolean isValidCvv(String cvv);

    void showCardForm();

    void showBillDetails(String secureHashId, String billNumber, String merchantName, float amount);
}
