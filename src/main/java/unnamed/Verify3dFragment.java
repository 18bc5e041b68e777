/*
 * Runs the 3-D Secure step of a payment in a VelvetecWebView. The transaction comes from the
 * TRANSACTION argument. If it carries verification data, the web view is linked to this fragment
 * and the transaction, and on a fresh start it posts the verification form; if not, a code 2006
 * error goes to the activity. Web view state is saved and restored across recreation. A
 * SoftKeyboardDetector scrolls the container when the keyboard opens, and this fragment
 * unsubscribes from it in onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvetec.ecomsdk.R;
import com.velvetec.ecomsdk.data.inner.Verify3dData;
import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;
import com.velvetec.ecomsdk.view.VelvetecWebView;

public class Verify3dFragment extends Fragment implements TitleProvider, ResultCodeProvider, SoftKeyboardDetector.SoftKeyboardListener {
    public VelvetecWebView webView;
    public SoftKeyboardDetector keyboardObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_3d, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = (VelvetecWebView) view.findViewById(R.id.wv_verify_3d);

        // The arguments must hold a transaction under TRANSACTION, the key that
        // VerifyCodeFragment.newArguments writes.
        final BasePaymentTransaction transaction = (BasePaymentTransaction) getArguments().getSerializable("TRANSACTION");
        // A null saved state marks a first creation rather than a restore.
        final boolean needsLoad = savedInstanceState == null;

        if (transaction.getVerify3dData() == null) {
            // PaymentErrorPresenter maps code 2006 to the server error string.
            final VerificationException error = new VerificationException("Transaction object is not valid. Please use transaction from proceed...() call.", 2006);
            // A host that is not a PaymentFlowView gets no report of this error.
            if (getActivity() instanceof PaymentFlowView) {
                ((PaymentFlowView) getActivity()).showError(error);
            }
        } else {
            webView.paymentFragment = this;
            webView.transaction = transaction;
            // Only a fresh screen posts the 3-D Secure form; a restored one reuses the saved web view state
            if (needsLoad) {
                final Verify3dData verify3dData = transaction.getVerify3dData();
                // Before posting, the result flag is reset and earlier form data, in-memory cache
                // and history are cleared, so the page starts fresh; passing false keeps cache
                // files on disk.
                webView.resultReceived = false;
                webView.clearFormData();
                webView.clearCache(false);
                webView.clearHistory();
                // The post data is sent as bytes in the platform default charset.
                webView.postUrl(verify3dData.getUrl(), verify3dData.getPostData().getBytes());
                webView.invalidate();
            }
        }

        // On recreation the saved web view state is restored, whether or not verification data was
        // found.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }

        // Watches the vg_verify_3d container, with this fragment as the listener.
        keyboardObserver = new SoftKeyboardDetector((ViewGroup) view.findViewById(R.id.vg_verify_3d), this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The web view state goes into the same Bundle that onViewCreated restores from.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getCode() {
        return R.string.verify_2d_title;
    }

    @Override
    public void onError(Throwable error) {
        if (getActivity() instanceof PaymentFlowView) {
            ((PaymentFlowView) getActivity()).showError(error);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only BaseActivity hosts get setScreenCaptureEnabled(true).
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setScreenCaptureEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final SoftKeyboardDetector detector = keyboardObserver;
        // Only this listener is removed, so the detector keeps serving any others.
        detector.listeners.remove(this);
        // Stop observing layout changes once no listener is left
        if (detector.listeners.isEmpty()) {
            final View rootView = detector.rootView;
            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(detector);
            }
        }
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof PaymentContainerActivity) {
            final ScrollView scrollView = ((PaymentContainerActivity) activity).getScrollView();
            // Scrolls down by the keyboard height: at scroll Y 200 with a 600 px keyboard, the
            // view moves to 800.
            scrollView.scrollTo(scrollView.getScrollX(), scrollView.getScrollY() + keyboardHeightInPx);
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
    }
}
