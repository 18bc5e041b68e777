// The card-payment SDK's listener of the 3-D Secure page (no file of the tree holds it; the SDK is not
// served), written from Verify3dFragment, which the web view tells of a page's error.
package unnamed;

public interface TitleProvider extends ErrorCallback {
}
