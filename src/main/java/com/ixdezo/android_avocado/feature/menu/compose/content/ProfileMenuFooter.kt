/*
 * Shows the app version near the bottom of a full-width box, formatted into a localized string
 * resource. The text is centred at the bottom and raised by the theme's bottom padding, in the
 * palette's secondary text colour.
 */
package com.ixdezo.android_avocado.feature.menu.compose.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdezo.android_avocado.R

import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
fun ProfileMenuFooter(
    modifier: Modifier = Modifier,
    appVersion: String
) {
    Box(
        modifier =
            modifier
                .fillMaxWidth()
    ) {
        // The version is passed as a format argument, so the resource string decides where it sits
        // in the sentence.
        Text(
            text =
                stringResource(
                    id = R.string.profile_menu_footer_version,
                    appVersion
                ),
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = AppTheme.dimens.bottomPadding),
            color = ColorPalette.secondaryText,
            style = AppTheme.typography.h6SemiBold
        )
    }
}
