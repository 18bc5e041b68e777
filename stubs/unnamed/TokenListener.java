// The card-payment SDK's receiver of a verification code (no file of the tree holds it; the SDK is
// not served), written from VerifyCodeFragment, which hands it the code the payer typed.
package unnamed;

public interface TokenListener {
    void onTokenReceived(String code);
}
