// The card-payment SDK's receipt presenter contract (no file of the tree holds it; the SDK is not
// served), written from ReceiptDownloadPresenter and PaymentSuccessFragment: the e-mail check, the
// receipt sent by e-mail and the receipt downloaded.
package unnamed;

public interface ReceiptContract extends Presenter {
    boolean isValidCardNumber(CharSequence email);

    void showErrorText(String email);

    void clearInput();
}
