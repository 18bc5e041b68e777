/*
 * Hosts a payment verification page and turns its navigation into payment results. Callers set
 * transaction and paymentFragment, and the client then sees every URL load. Some URLs go to
 * external apps, others load in place, and result-scheme URLs are parsed for status, receipt link
 * and token. A main-frame load error sets hasError, blanks the page and reports an error. Each
 * report goes to paymentFragment's activity when it implements PaymentFlowView, and clearing
 * paymentFragment afterwards limits delivery to one report per assignment.
 */
package com.velvetec.ecomsdk.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velvetec.ecomsdk.data.transaction.BasePaymentTransaction;

import unnamed.ErrorFactory;
import unnamed.PaymentFlowView;
import unnamed.PaymentViewUtils;
import unnamed.VerificationException;
import unnamed.Verify3dFragment;

/**
 * WebView для успешной инициализации
 * процесса оплаты
 */
@SuppressLint("SetJavaScriptEnabled")
public class VelvetecWebView extends WebView {

    /**
     * Its bill receives status, receipt URL and token from a successful result URL, so it must be
     * set before such a URL arrives.
     */
    public BasePaymentTransaction transaction;
    /** Если была произошла ошибка проверки, то никаких
     * изменений view не должно происходить.
     * */
    public boolean hasError;

    /** Флаг проверяет факт получения результата. */
    public boolean resultReceived;

    /**
     * Receiver of the outcome through its activity; it is nulled after the first report, so later
     * results and errors are not shown.
     */
    public Verify3dFragment paymentFragment;
    public ErrorFactory errorFactory;

    public VelvetecWebView(Context context) {
        super(context);
        setUpWebView();
    }

    public VelvetecWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpWebView();
    }

    public VelvetecWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpWebView();
    }

    /**
     * Called by every constructor. JavaScript and DOM storage are enabled for the page scripts,
     * caching is off so each load goes to the network, and an alpha of 1 out of 255 keeps the
     * background almost transparent.
     */
    public final void setUpWebView() {
        errorFactory = new ErrorFactory();
        setWebViewClient(client);
        setWebChromeClient(new WebChromeClient());
        setBackgroundColor(Color.argb(1, 0, 0, 0));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = getSettings();
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        setDrawingCacheEnabled(true);
        setDrawingCacheQuality(DRAWING_CACHE_QUALITY_LOW);
    }
    public final WebViewClient client = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String strUrl) {
            // After a main-frame error every navigation is swallowed, so the blank page stays.
            if (hasError) {
                return true;
            }

            // URLs containing this fixed host string are handed to an external app; if launching
            // fails, a toast shows the message and returning false lets the WebView load the URL
            // itself.
            if (strUrl.contains("diia.app")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                    getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                 return false;
                }

            }

            // Case-insensitive check for the result scheme; shouldOpenExternally never sends such
            // a URL outside.
            boolean isVelvetecUrl = strUrl.toLowerCase().contains("velvetec://app.fin".toLowerCase());

            // On ActivityNotFoundException the method returns false, which lets the WebView
            // attempt the URL itself.
            if (shouldOpenExternally(VelvetecWebView.this, view, strUrl, isVelvetecUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));

                try {
                    view.getContext().startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            // All remaining URLs, result-scheme ones included, are loaded here explicitly, which
            // is why the method ends by returning true.
            if(view != null && !PaymentViewUtils.isBlank(strUrl)) {
                view.loadUrl(strUrl);
            }

            if (isVelvetecUrl) {
                // Set before parsing, so onPageFinished stops refreshing the layout from now on.
                resultReceived = true;
                // Plus signs are rewritten to %20 before parsing, so they decode as spaces in the
                // parameter values.
                Uri url = Uri.parse(strUrl.replaceAll("\\+", "%20"));
                // Failure when errorCode is present or status or pdfUrl is blank:
                // "?status=ok&pdfUrl=x" succeeds, while "?status=ok" fails and reports
                // errorMessage with code 0.
                if (!PaymentViewUtils.isBlank(url.getQueryParameter("errorCode")) ||
                        PaymentViewUtils.isBlank(url.getQueryParameter("status")) ||
                        PaymentViewUtils.isBlank(url.getQueryParameter("pdfUrl"))) {
                    if (paymentFragment != null) {
                        VerificationException error = new VerificationException(url.getQueryParameter("errorMessage"), 0);
                        Fragment fragment = paymentFragment;
                        if (fragment.getActivity() instanceof PaymentFlowView) {
                            ((PaymentFlowView) fragment.getActivity()).showError(error);
                        }
                        paymentFragment = null;
                    }

                } else {

                    transaction.getBill().setStatus(url.getQueryParameter("status"));
                    transaction.getBill().setReceiptUrl(url.getQueryParameter("pdfUrl"));
                    // token is not checked above, so a missing token is stored as null.
                    transaction.getBill().setToken(url.getQueryParameter("token"));

                    if (paymentFragment != null) {
                        Fragment fragment = paymentFragment;
                        if (fragment.getActivity() instanceof PaymentFlowView) {
                            ((PaymentFlowView) fragment.getActivity()).showPaymentSuccessFragment(transaction);
                        }
                        paymentFragment = null;
                    }

                }
            }

            if (view != null) {
                view.invalidate();
            }

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Once a result or an error exists, later page completions trigger no refresh.
            if (resultReceived || hasError) return;

            VelvetecWebView.this.hasError = false;
            // post runs the refresh on a later pass of the UI thread's message loop, after the
            // WebView has finished handling this callback.
            post(this::refreshLayout);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Subresource failures, and failures when nothing is waiting for a result, are
            // ignored.
            if (request.isForMainFrame() && paymentFragment != null) {
                // Set before the blank loads below, so that shouldOverrideUrlLoading and
                // onPageFinished ignore them.
                hasError = true;
                clearFormData();
                clearCache(false);
                clearHistory();
                loadUrl("about:blank");
                loadData("", "", null);
                invalidate();

                int errorCode = 0;
                String errorDetails;
                // From Android N onward the platform's error code and description are reported; on
                // earlier versions the failed URL becomes the message and the code stays 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    errorCode = error.getErrorCode();
                    errorDetails = error.getDescription().toString();
                } else {
                    errorDetails = request.getUrl().toString();
                }

                VerificationException verificationError = new VerificationException(errorDetails, errorCode);
                Fragment fragment = paymentFragment;
                if (fragment.getActivity() instanceof PaymentFlowView) {
                    ((PaymentFlowView) fragment.getActivity()).showError(verificationError);
                }
                paymentFragment = null;
            }

        }

        private void refreshLayout() {
            VelvetecWebView.this.requestLayout();
            VelvetecWebView.this.invalidate();
            VelvetecWebView.this.computeScroll();
            VelvetecWebView.this.flingScroll(0, 0);
        }
    };

    public static boolean shouldOpenExternally(VelvetecWebView webView, WebView view, String url, boolean isVelvetecUrl) {
        return view != null &&
                !PaymentViewUtils.isBlank(url) &&
                (url.contains("https://telegram.org/") ||
                        url.contains("https://t.me") ||
                        url.contains("https://www.messenger.com") ||
                        (!url.contains("https://") &&
                                !url.contains("http://") &&
                                !isVelvetecUrl));
    }
}
