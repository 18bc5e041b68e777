/*
 * Hosts an Android WebView in Compose and reports whether the page loaded. The factory builds the
 * WebView once, with JavaScript and DOM storage enabled, cache and history cleared, software
 * rendering, and a LoadStateWebViewClient. update loads url each time AndroidView runs it. The
 * client shares the remembered isLoaded flag, so once a page has loaded, later finishes and errors
 * are ignored.
 */
package giveaway.terms.view

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun GiveawayWebView(url: String, modifier: Modifier = Modifier, onLoaded: () -> Unit, onError: () -> Unit) {
    val context = LocalContext.current
    // onLoaded and onError are captured when the factory runs, so lambdas passed in later
    // recompositions never reach the client.
    val isLoaded = remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            factory = {
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    clearCache(true)
                    clearHistory()
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    webViewClient = LoadStateWebViewClient(isLoaded, onLoaded, onError)
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { webView ->
                webView.loadUrl(url)
            }
        )
    }
}

private class LoadStateWebViewClient(
    private val isLoaded: MutableState<Boolean>,
    private val onLoaded: () -> Unit,
    private val onError: () -> Unit
) : WebViewClient() {
    private var reloads = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        if (!isLoaded.value) {
            // Reload until the page reports a non-empty title, at most MAX_RELOADS times; then the
            // load is reported as failed.
            if (view?.title?.isNotEmpty() == true) {
                isLoaded.value = true
                onLoaded()
            } else if (reloads++ < MAX_RELOADS) {
                view?.reload()
            } else {
                onError()
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // This overload also fires for failed subresources, so any failing request before the
        // first successful finish reports onError.
        if (!isLoaded.value) {
            onError()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (!isLoaded.value) {
            onError()
        }
    }

    private companion object {
        const val MAX_RELOADS = 3
    }
}
