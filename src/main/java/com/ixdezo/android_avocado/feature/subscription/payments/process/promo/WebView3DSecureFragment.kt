/*
 * Hosts a full-screen dialog whose WebView loads the 3-D Secure URL from the fragment arguments
 * and reports the outcome as a fragment result under REQUEST_KEY. Each page start and each
 * navigation request is checked against the completion URL. A URL that contains it posts success
 * with that URL and navigates up. Cancelling the dialog posts cancelled with the 3-D Secure URL,
 * and a missing 3-D Secure URL posts failure at once. The WebView reference is held only from
 * onViewCreated until onDestroyView, where loading is stopped and the view is destroyed.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.promo

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.ui.FullScreenDialogFragment
import com.ixdezo.android_avocado.R

class WebView3DSecureFragment : FullScreenDialogFragment() {

    private var webView: WebView? = null

    private fun getCompletedUrl(): String? = arguments?.getString(ARG_URL_COMPLETED)

    private fun get3DSecureUrl(): String? = arguments?.getString(ARG_URL_3DSECURE)

    private fun checkCompletedUrl(url: String): Boolean {
        val completedUrl = getCompletedUrl()
        // This is a substring match, so a URL that carries extra query parameters after the
        // completion URL still counts. With no completion argument, no URL ever completes.
        if (completedUrl != null && url.contains(completedUrl)) {
            finishWithResult(RESULT_STATUS_SUCCESS, url)
            return true
        }
        return false
    }

    private fun finishWithResult(
        status: String,
        resultUrl: String?,
    ) {
        // The bundle always holds both the status and the URL keys; a null URL is stored as an
        // empty string.
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_STATUS to status,
                RESULT_URL to (resultUrl ?: ""),
            ),
        )
        // findNavController needs an attached fragment, so navigation is skipped when the fragment
        // is no longer added, while the result is still posted.
        if (isAdded) {
            findNavController().navigateUp()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        finishWithResult(RESULT_STATUS_CANCELLED, get3DSecureUrl())
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_webview_3ds_secure, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }
        webView = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webView3DSecure)
        // If the layout has no view with this id, nothing loads and no result is posted.
        val safeWebView = webView ?: return

        // JavaScript and DOM storage are turned on for the pages loaded from the 3-D Secure URL.
        safeWebView.settings.javaScriptEnabled = true
        safeWebView.settings.domStorageEnabled = true
        safeWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                url?.let { checkCompletedUrl(it) }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url = request?.url?.toString() ?: return false
                // Returning true for a matching URL stops the WebView from loading it; any other
                // URL loads normally.
                return checkCompletedUrl(url)
            }
        }

        val url3DSecure = get3DSecureUrl()
        if (url3DSecure != null) {
            safeWebView.loadUrl(url3DSecure)
        } else {
            // url3DSecure is null on this branch, so the failure result carries an empty URL.
            finishWithResult(RESULT_STATUS_FAILURE, url3DSecure)
        }
    }

    companion object {
        private const val ARG_URL_COMPLETED = "url_completed"
        private const val ARG_URL_3DSECURE = "url_3DSecure"
        private const val REQUEST_KEY = "webview_3ds_result_key"
        private const val RESULT_STATUS = "webview_3ds_result_status"
        private const val RESULT_URL = "webview_3ds_result_url"
        private const val RESULT_STATUS_SUCCESS = "success"
        private const val RESULT_STATUS_CANCELLED = "cancelled"
        private const val RESULT_STATUS_FAILURE = "failure"
    }
}
