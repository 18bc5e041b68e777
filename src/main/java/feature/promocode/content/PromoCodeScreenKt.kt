/*
 * Draws the promo code entry screen as one stateless composable: every value it shows comes from
 * PromoUiState, and every user action goes out through the callbacks passed in, so the caller owns
 * the state and must supply a new state after each callback. The layout is a scrolling column of
 * toolbar, image, texts and text field, above a next button and support text that stay at the
 * bottom. Their padding, shape and width change with whether the soft keyboard is open. Over that
 * layout it may draw a centered progress indicator while loading, and an error bottom sheet whose
 * texts depend on the error type.
 */
package feature.promocode.content

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import appbar.AppToolbar
import telriria.TelriRia
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiModel
import com.ixdezo.android_avocado.feature.promocode.model.PromoUiState
import com.ixdezo.android_avocado.util.isTablet
import progress.defaultProgressIndicator
import ui.text.SupportText
import app.ui.text.TextField
import textfield.appTextFieldColors
import app.theme.AppTheme
import tv.oneplusone.core.ui.components.infowarning.InfoWarningDialog
import tv.oneplusone.core.ui.utils.withTestTag
import tv.oneplusone.designsystem.util.fillAdaptiveWidthForTablet
import tv.oneplusone.designsystem.util.getKeyboardInset
import tv.oneplusone.designsystem.util.rememberIsKeyboardOpen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PromoCodeScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onPromoCodeValueChanged: (String) -> Unit,
    state: PromoUiState,
    onNextClick: () -> Unit,
    onNumberClick: (String) -> Unit,
    onBottomSheetDismiss: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height, with no
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val focusManager = LocalFocusManager.current

    // The top color of the background gradient follows the error state: one color when
    // errorMessage is null, another for any error text, even an empty one.
    val toolbarColor = when (state.errorMessage) {
        null -> colorResource(2131100793)
        else -> colorResource(2131100709)
    }
    val isKeyboardOpenState = rememberIsKeyboardOpen()
    // getKeyboardInset yields a pixel amount, which toDp converts through the current density so
    // it can be used as padding.
    val keyboardInset = with(LocalDensity.current) { getKeyboardInset(LocalDensity.current).toDp() }
    // With the keyboard closed the button keeps the theme's vertical padding; with it open, the
    // bottom padding equals the keyboard height, so the button sits directly above the keyboard.
    val bottomPadding =
        if (!isLoading(isKeyboardOpenState)) AppTheme.dimensions.buttonVerticalPadding else keyboardInset
    // While the keyboard is open, the button loses its side padding and, below, its rounded
    // corners, so it spans the full width as a flat bar.
    val buttonHorizontalScreenPadding =
        if (isLoading(isKeyboardOpenState)) 0.dp else AppTheme.dimensions.screenPaddingStart
    val buttonShape =
        if (isLoading(isKeyboardOpenState)) RoundedCornerShape(0.dp) else RoundedCornerShape(AppTheme.dimensions.buttonRadius)
    // Used below as a width fraction, not a transparency: on a tablet with the keyboard closed the
    // button takes 60 percent of the width, and in every other case all of it.
    val buttonAlpha = if (isTablet() && !isLoading(isKeyboardOpenState)) 0.6f else 1f

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0.0f to toolbarColor,
                    0.5f to colorResource(2131099692),
                    1.0f to colorResource(2131099692)
                )
            )
            .pointerInput(Unit) {
                // Tapping anywhere on the background clears focus, which hides the keyboard and so
                // brings back the closed-keyboard button layout.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this inner column scrolls, and weight gives it the leftover height, so the next
        // button and support text below it stay pinned to the bottom edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = AppTheme.dimensions.screenPaddingStart)
        ) {
            AppToolbar(
                modifier = Modifier.withTestTag("back-button"),
                title = stringResource(2132017279),
                textColor = colorResource(2131100789),
                buttonClick = onBackClick
            )

            // The image is loaded from a fixed remote location with disk and memory caching on and
            // a height cap of 232 dp. It has no content description, so accessibility services
            // skip it.
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 232.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data("https://cdn.media.example/content/HLS/VOD/IMAGE/tarif_img/img/Mobile/Adult/promocode_mobile.png")
                    .crossfade(true)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .build(),
                contentDescription = null
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(2132018485),
                style = AppTheme.typography.title,
                color = colorResource(2131100810),
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.buttonHorizontalPadding)
                    .fillMaxWidth(),
                text = stringResource(2132018483),
                style = AppTheme.typography.subtitle,
                color = colorResource(2131099924),
                textAlign = TextAlign.Center
            )

            // The field shows state.promoCode rather than local text, so typed characters appear
            // only after the caller writes them back into the state.
            TextField(
                modifier = Modifier
                    .withTestTag("enter-promo-code-field")
                    .fillAdaptiveWidthForTablet(isTablet())
                    .padding(top = AppTheme.dimensions.textFieldTopPadding)
                    .align(Alignment.CenterHorizontally),
                label = stringResource(2132018482),
                placeholderText = stringResource(2132018451),
                value = state.promoCode,
                errorText = state.errorMessage,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                colors = appTextFieldColors(),
                onValueChange = { limitPromoCodeInput(onPromoCodeValueChanged, it) }
            )
        }

        // This is the next button; its width fraction, padding and shape all come from the
        // keyboard-dependent values computed above.
        TelriRia(
            modifier = Modifier
                .withTestTag("next-button")
                .fillMaxWidth(buttonAlpha)
                .padding(top = AppTheme.dimensions.buttonVerticalPadding)
                .padding(bottom = bottomPadding)
                .padding(horizontal = buttonHorizontalScreenPadding),
            text = stringResource(2132018300),
            shape = buttonShape,
            onClick = onNextClick
        )

        // The support text is left out while the keyboard is open, so the button is the last
        // element above the keyboard.
        if (!isLoading(isKeyboardOpenState)) {
            SupportText(
                modifier = Modifier
                    .padding(bottom = AppTheme.dimensions.screenPaddingStart)
                    .padding(horizontal = AppTheme.dimensions.screenPaddingStart),
                onPhoneClick = onNumberClick
            )
        }
    }

    // This is drawn after the column, so the indicator is layered on top of the screen content.
    if (state.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            defaultProgressIndicator()
        }
    }

    if (state.isShowErrorBottomSheet) {
        val bottomSheetError = state.bottomSheetError
        // For the title, COOL_DOWN uses a fixed string and GENERAL uses the message carried by the
        // error; a null error or any other type leaves it empty.
        val title = if (bottomSheetError?.type == PromoUiModel.ErrorType.COOL_DOWN) {
            stringResource(2132018448)
        } else if (bottomSheetError?.type == PromoUiModel.ErrorType.GENERAL) {
            bottomSheetError.message
        } else {
            ""
        }

        // Only COOL_DOWN gets a description; every other case passes an empty one.
        val message = if (bottomSheetError?.type == PromoUiModel.ErrorType.COOL_DOWN) {
            stringResource(2132018447)
        } else {
            ""
        }

        // The action label is the only text with a non-empty fallback: COOL_DOWN gets its own
        // label, and everything else, including a null error, shares one.
        val undoMessage = when (bottomSheetError?.type) {
            PromoUiModel.ErrorType.COOL_DOWN -> stringResource(2132017666)

            else -> stringResource(2132017500)
        }
        // Dismissing the sheet and pressing its action both call onBottomSheetDismiss, so the
        // caller cannot tell the two apart. The title falls back to empty when a GENERAL error's
        // message is null.
        InfoWarningDialog(
            onDismiss = onBottomSheetDismiss,
            onPhoneClick = onNumberClick,
            bottomSheetState = bottomSheetState,
            title = title ?: "",
            description = message,
            actionTitle = undoMessage,
            actionClicked = onBottomSheetDismiss,
            isKeyboardOpen = isTablet()
        )
    }
}

/**
 * Returns whether the soft keyboard is open; reading value during composition makes the screen
 * recompose whenever the keyboard opens or closes.
 */
private fun isLoading(isKeyboardOpenState: State<Boolean>) = isKeyboardOpenState.value

// Input longer than 40 characters is ignored.
private fun limitPromoCodeInput(onValueChange: (String) -> Unit, it: String) {
    // Input longer than the limit is dropped whole, not truncated. For example, a 41-character
    // paste leaves the field at its previous value, while exactly 40 characters pass through.
    if (it.length <= 40) onValueChange(it)
}
