// The card-payment SDK's save-card presenter contract (no file of the tree holds it; the SDK is not
// served), written from SaveCardPresenter and PreauthCardFragment: the card fields' checks, the card
// scanner, and the card the payer typed, saved with a preauthorization.
package unnamed;

public interface CardSaveContract extends Presenter {
    void saveCard(String cardNumber, String expireDate, String cvv);

    void showCardForm();

    boolean isValidCardNumber(String cardNumber);

    boolean isValidExpireDate(String expireDate);

    boolean validateCvv(String cvv);
}
