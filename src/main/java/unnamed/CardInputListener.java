/*
 * A view callback contract for card entry: setting up a scan button and filling in the card number
 * and expiry fields.
 */
package unnamed;

public interface CardInputListener {

    void setupScanButton();

    void setCardFields(String cardNumber, String expireDate);
}
