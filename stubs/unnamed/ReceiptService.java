// The card-payment SDK's receipt service type (no file of the tree holds it; the SDK is not served):
// NavigatorHolder, which sends a receipt through the processor, is the one that implements it.
package unnamed;

public interface ReceiptService {
}
