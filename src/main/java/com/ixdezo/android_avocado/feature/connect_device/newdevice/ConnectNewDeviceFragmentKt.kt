/*
 * Builds the Compose screen where the user types a numeric connection code for a new device, can
 * choose to scan a QR code instead, and presses a connect button. The screen holds no input state
 * of its own: the caller supplies the code, error text and loading flag, and receives edits and
 * clicks through the callbacks. The toolbar and the content column are stacked from the top, while
 * the connect button is placed over them at the bottom of the outer Box. The button's shape and
 * width depend on whether the keyboard is open and whether the device is a tablet, and
 * getScreenModifier narrows the content to a fixed width on tablets.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.compose.ActionText
import com.ixdezo.android_avocado.compose.TextField
import com.ixdezo.android_avocado.compose.buttons.TelriRia
import com.ixdezo.android_avocado.compose.compose_resources.SharedFont
import com.ixdezo.android_avocado.compose.compose_resources.SharedFontSize
import com.ixdezo.android_avocado.compose.compose_resources.Spacing
import com.ixdezo.android_avocado.compose.DefaultProgressContainer
import com.ixdezo.android_avocado.compose.rememberIsKeyboardOpen
import com.ixdezo.android_avocado.util.isTablet
import com.ixdezo.android_avocado.util.resourceDimenToPixels
import appbar.AppToolbar

@Composable
fun ConnectNewDeviceScreen(
    errorText: String?,
    value: String,
    loading: Boolean,
    onCodeChanged: (String) -> Unit,
    onScanQrClicked: () -> Unit,
    onConnectClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Read through property delegation, so a change in keyboard visibility recomposes the screen
    // and moves the button into a different one of the three layouts below.
    val isKeyboardOpen by rememberIsKeyboardOpen()
    DefaultProgressContainer(inProgress = loading) {
        // The button is laid out inside this Box, after the column, so it draws on top of the
        // content where they overlap; its align modifiers need this BoxScope, which is why
        // buttonModifier is built here.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                AppToolbar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.screen_margin),
                        ),
                    title = stringResource(R.string.new_device_flow_header),
                    onBackClick = onBackPressed
                )

                Box(modifier = getScreenModifier(), contentAlignment = Alignment.TopCenter) {
                    Column(
                        modifier = Modifier.padding(
                            horizontal = if (LocalContext.current.resources.isTablet) 0.dp else Spacing.spacing16
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The field is controlled: it shows only the value passed in, so
                        // onCodeChanged must feed the new text back as value or typing has no
                        // visible effect; KeyboardType.Number only requests a numeric keyboard.
                        TextField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.spacing24, bottom = Spacing.spacing8),
                            label = stringResource(R.string.new_device_screen_connection_code_title),
                            value = value,
                            onValueChange = onCodeChanged,
                            placeholder = stringResource(R.string.new_device_screen_connection_code_hilt),
                            error = errorText,
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                        )

                        Text(
                            text = stringResource(R.string.new_device_screen_connection_desc),
                            color = colorResource(R.color.white_200),
                            fontSize = SharedFontSize.fontSize12,
                            fontWeight = FontWeight.Medium,
                            fontFamily = SharedFont.sharedFamily,
                            lineHeight = SharedFontSize.fontSize24
                        )

                        ActionText(
                            modifier = Modifier.padding(top = Spacing.spacing24),
                            text = stringResource(R.string.new_device_screen_scan_qr),
                            action = onScanQrClicked
                        )
                    }
                }
            }
            // While the keyboard is open the button sits flat on its edge; otherwise it floats above the bottom
            val roundedCornerShape: RoundedCornerShape
            val buttonModifier: Modifier
            // Branch order matters: an open keyboard is checked before the tablet case, so a
            // tablet with the keyboard up also gets the flat, full-width button.
            when {
                isKeyboardOpen -> {
                    // Only topStart is given and the other corners default to zero, so the button
                    // is square-cornered while it rests on the keyboard.
                    roundedCornerShape = RoundedCornerShape(topStart = 0.dp)
                    buttonModifier = Modifier
                        .align(Alignment.BottomCenter)
                }

                LocalContext.current.resources.isTablet -> {
                    roundedCornerShape = RoundedCornerShape(Spacing.spacing8)
                    // Uses the same windows_size dimension as getScreenModifier, so the button
                    // lines up with the content column above it.
                    buttonModifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(
                            LocalContext.current.resources.resourceDimenToPixels(R.dimen.windows_size).dp
                        )
                        .padding(bottom = Spacing.spacing48)
                }

                else -> {
                    roundedCornerShape = RoundedCornerShape(Spacing.spacing8)
                    buttonModifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = Spacing.spacing24)
                        .padding(bottom = Spacing.spacing48)
                }
            }
            TelriRia(
                modifier = buttonModifier.fillMaxWidth(),
                name = stringResource(R.string.new_device_screen_connect_device),
                onBtnClick = onConnectClicked,
                shape = roundedCornerShape,
            )
        }
    }
}

@Composable
fun getScreenModifier(): Modifier {
    val context = LocalContext.current
    return if (LocalContext.current.resources.isTablet) {
        Modifier
            .fillMaxHeight()
            .width(
                context.resources.resourceDimenToPixels(R.dimen.windows_size).dp
            )
    } else {
        Modifier.fillMaxSize()
    }
}

@Composable
fun previewScreen() {
    // Passes sample error text, an empty code and loading set to false, and every callback does
    // nothing.
    ConnectNewDeviceScreen("Some error", "", false, {}, {}, {}, {})
}
