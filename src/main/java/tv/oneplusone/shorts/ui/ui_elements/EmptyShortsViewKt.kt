/*
 * Draws the full-screen empty state for the shorts feed. A header row holds a back button and a
 * title. Below it, an illustration with a title and a message is centered in whatever height is
 * left, followed by two stacked action buttons. It keeps no state of its own: each of the three
 * lambdas is handed straight to one click handler, so the caller owns all navigation.
 */
package tv.oneplusone.shorts.ui.ui_elements

import com.ixdezo.android_avocado.compose.buttons.SecondaryButton

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import telriria.TelriRia as PrimaryButton

import com.ixdezo.android_avocado.R.drawable as CDr
import com.ixdezo.android_avocado.R.string as CStr

import app.theme.AppTheme
import app.theme.ColorPalette

/**
 * There is no default modifier, so callers must always pass one. It is applied to the outer column
 * before that column is made to fill the screen.
 */
@Composable
fun EmptyShortsView(
    modifier: Modifier,
    onBackClick: () -> Unit,
    onMyVideoClick: () -> Unit,
    onWatchAgainClick: () -> Unit,
) {

    Column(
        modifier.padding().fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.l),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The arrow icon passes a null content description, so the icon itself supplies no
            // spoken label.
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = ColorPalette.textPrimary,
                )
            }
            Text(
                text = stringResource(CStr.shorts_text),
                style = AppTheme.typography.h2Bold,
                color = ColorPalette.textPrimary,
            )
        }

        // Takes the remaining height and centers the empty-state content in it
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The width grows with the column but is capped at 365 dp. In a 400 dp column the
                // image is 365 dp wide; in a 320 dp column it is 320 dp. FillHeight then scales
                // the drawable, keeping its aspect ratio, to fill the height of those bounds.
                Image(
                    painter = painterResource(CDr.ic_no_shorts),
                    contentDescription = null,
                    modifier = Modifier.widthIn(max = 365.dp).fillMaxWidth(),
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(Modifier.height(AppTheme.spacing.l))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(CStr.no_shorts_title),
                    style = AppTheme.typography.h1Bold,
                    color = ColorPalette.textPrimary,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(AppTheme.spacing.s))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(CStr.we_have_no_shorts),
                    style = AppTheme.typography.body,
                    color = ColorPalette.textPrimary,
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The buttons sit outside the weighted box. They keep their natural height below it while
        // the box takes up any spare height.
        Spacer(Modifier.height(AppTheme.spacing.l))
        // The start and end padding indent this button by the same large spacing the header row
        // uses.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(
                start = AppTheme.spacing.l,
                end = AppTheme.spacing.l
            ),
            text = stringResource(CStr.default_text),
            onClick = onMyVideoClick,
        )
        Spacer(Modifier.height(AppTheme.spacing.l))
        // Only a bare Modifier is passed here, so unlike the primary button above it gets no width
        // or edge padding from this layout.
        SecondaryButton(
            modifier = Modifier,
            name = stringResource(CStr.watch_again_text),
            onBtnClick = onWatchAgainClick,
        )
        // The bottom gap is the sum of two spacing tokens, leaving more room under the last button
        // than between the buttons.
        Spacer(
            Modifier.height(AppTheme.spacing.xl + AppTheme.spacing.s)
        )
    }
}
