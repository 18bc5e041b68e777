// The card-payment SDK's start of a confirmed payment (no file of the tree holds it; the SDK is not
// served), written from CardPaymentPresenter: the commission screen's pay button starts it.
package unnamed;

public interface PaymentStarter {
    void start();
}
