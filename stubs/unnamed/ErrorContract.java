// The card-payment SDK's error screen presenter contract (no file of the tree holds it; the SDK is
// not served), written from PaymentErrorPresenter and ErrorFragment.
package unnamed;

public interface ErrorContract extends Presenter {
    void goBack();
}
