// The card-payment SDK's success screen contract (no file of the tree holds it; the SDK is not
// served), written from ReceiptDownloadPresenter: the screen's loading state and permissions.
package unnamed;

public interface PaymentScreen2 extends ActivityView {
}
