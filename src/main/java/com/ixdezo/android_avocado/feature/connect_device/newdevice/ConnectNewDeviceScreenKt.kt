/*
 * Builds the screen for entering a device connection code: a toolbar, a numeric code field,
 * explanatory text and a QR-scan action, with TelriRia laid over the bottom of the same Box. All
 * values come from parameters and every interaction goes out through the callbacks, so the caller
 * owns the code value and the loading flag. Tablets get a fixed-width content column, and TelriRia
 * is placed in one of three layouts depending on whether the keyboard is open and whether the
 * device is a tablet.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixdezo.android_avocado.util.dimenFromResource
import com.ixdezo.android_avocado.util.isTablet
import progress.defaultProgressContainer
import app.ui.button.ActionText
import app.ui.text.textField
import app.theme.AppTheme
import app.theme.ColorPalette
import tv.oneplusone.designsystem.util.getKeyboardInset
import tv.oneplusone.designsystem.util.rememberIsKeyboardOpen
import app.ui.tokens.SizeTokens
import app.ui.tokens.SpacingTokens
import telriria.TelriRia
import appbar.updateAppToolbar

@Composable
fun ConnectNewDeviceScreen(
    label: String?,
    value: String,
    isLoading: Boolean,
    onCodeChanged: (String) -> Unit,
    onScanQrClicked: () -> Unit,
    onConnectClicked: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Read as state, so opening or closing the keyboard recomposes the screen and moves TelriRia.
    val keyboardOpen by rememberIsKeyboardOpen()
    // Converts the keyboard inset to dp with the current density so it can serve as bottom padding
    // that lifts TelriRia above the keyboard.
    val keyboardInset = with(LocalDensity.current) { LocalDensity.current.getKeyboardInset().toDp() }

    defaultProgressContainer(isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                updateAppToolbar(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(id = 2131166466)),
                    title = stringResource(id = 2132018293),
                    onBackPressed = onBackPressed
                )
                // getScreenModifier gives the content area a fixed width on tablets and the full
                // screen on phones.
                Box(modifier = getScreenModifier(), contentAlignment = Alignment.TopCenter) {
                    // Tablets get no horizontal padding because the fixed width already keeps the
                    // column away from the edges, while phones use the screen padding.
                    Column(
                        modifier = Modifier.padding(
                            horizontal = if (isTablet()) 0.dp else SpacingTokens.screenPadding
                        )
                    ) {
                        // The field shows the caller's value as given; digit filtering and the
                        // length limit belong to onCodeChanged, and the number keyboard only
                        // changes which keys are offered.
                        textField(
                            modifier = Modifier.fillMaxWidth().padding(
                                top = SpacingTokens.itemSpacing,
                                bottom = SpacingTokens.blockSpacing
                            ),
                            title = stringResource(id = 2132018296),
                            value = value,
                            placeholder = stringResource(id = 2132018295),
                            onValueChange = onCodeChanged,
                            label = label,
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
                        )
                        Text(
                            text = stringResource(id = 2132018297),
                            color = ColorPalette.textPrimary,
                            fontSize = SizeTokens.textSize,
                            fontWeight = FontWeight.Normal,
                            fontFamily = AppTheme.typography.fontSet.fontFamily,
                            lineHeight = SizeTokens.lineHeight
                        )
                        // Only forwards the tap; the screen itself does nothing for a QR scan.
                        ActionText(
                            modifier = Modifier.padding(top = SpacingTokens.itemSpacing),
                            text = stringResource(id = 2132018299),
                            onClick = onScanQrClicked
                        )
                    }
                }
            }
            // While the keyboard is open the button sticks to it without rounded corners
            val (buttonShape, buttonModifier) = if (keyboardOpen) {
                // This branch is checked first, so a tablet with the keyboard open also gets a
                // full-width TelriRia instead of the fixed tablet width.
                RoundedCornerShape(topStart = 0.dp) to
                    Modifier.align(Alignment.BottomCenter).padding(bottom = keyboardInset)
            } else if (isTablet()) {
                // The fixed width comes before the fillMaxWidth added below, so it caps the width
                // and matches the tablet content column from getScreenModifier.
                RoundedCornerShape(SpacingTokens.blockSpacing) to
                    Modifier.align(Alignment.BottomCenter)
                        .width(LocalContext.current.resources.dimenFromResource(2131166600).dp)
                        .padding(bottom = SpacingTokens.bottomPadding)
            } else {
                // On phones the horizontal padding comes before fillMaxWidth, so TelriRia fills
                // the width minus that padding on each side.
                RoundedCornerShape(SpacingTokens.blockSpacing) to
                    Modifier.align(Alignment.BottomCenter)
                        .padding(horizontal = SpacingTokens.itemSpacing)
                        .padding(bottom = SpacingTokens.bottomPadding)
            }
            // Drawn after the Column inside the same Box, so it sits on top of the content; the
            // align modifiers above work only because they are built in this BoxScope.
            TelriRia(
                modifier = buttonModifier.fillMaxWidth(),
                text = stringResource(id = 2132018294),
                shape = buttonShape,
                onClick = onConnectClicked
            )
        }
    }
}

/**
 * Uses the same dimension resource as the tablet width of TelriRia so the content column and the
 * bottom control line up; phones fill the whole size.
 */
@Composable
fun getScreenModifier(): Modifier {
    val context = LocalContext.current
    return if (isTablet()) {
        Modifier
            .fillMaxHeight()
            .width(context.resources.dimenFromResource(2131166600).dp)
    } else {
        Modifier.fillMaxSize()
    }
}
