/*
 * Draws the giveaway terms screen from GiveawayTermsUiState by stacking a web view, a loading
 * spinner and an error panel inside one full-size Box.
 */
package giveaway.terms.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import telriria.TelriRia
import giveaway.GiveawayTermsUiState
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.compose.DefaultProgressIndicator

@Composable
fun GiveawayTermsScreen(state: GiveawayTermsUiState, onRetry: () -> Unit, onLoaded: () -> Unit, onError: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The web view stays in composition while loading so it can call onLoaded or onError; it
        // is removed only when isError is true.
        if (!state.isError) {
            // pdfUrl takes priority; originalUrl is used only when pdfUrl is null.
            GiveawayWebView(url = state.pdfUrl ?: state.originalUrl, onLoaded = onLoaded, onError = onError)
        }
        // The spinner is drawn after the web view, so it sits on top of it. isLoading and isError
        // are checked separately, so when both are true the spinner and the error panel show
        // together.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                DefaultProgressIndicator()
            }
        }
        if (state.isError) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = stringResource(R.string.error_view_generic_error))
                Spacer(modifier = Modifier.height(16.dp))
                // Retry only calls onRetry; this composable never changes state itself, so the web
                // view comes back only when the caller clears isError.
                TelriRia(
                    text = stringResource(R.string.error_view_retry),
                    onClick = onRetry
                )
            }
        }
    }
}
