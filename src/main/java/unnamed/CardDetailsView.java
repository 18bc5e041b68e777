/*
 * Extends Presenter with card form operations: checking input, filling or clearing card fields,
 * showing the form or scanner, and validating the CVV.
 */
package unnamed;

public interface CardDetailsView extends Presenter {

    boolean hasValidInput();

    void fillCardData(String number, String expireDate);

    void clearCardInput();

    void showCardForm();

    void openCardScanner();

    void hideKeyboard();

    boolean validateCvv(String cvv);
}
