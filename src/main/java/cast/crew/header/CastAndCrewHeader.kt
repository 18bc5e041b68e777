/*
 * Shows a person's header with a round cropped photo, their name and their role, in one of two
 * private layouts chosen by window width. CastAndCrewHeader reads the current window width size
 * class on each composition and passes all four arguments unchanged to the chosen layout. The
 * caller's modifier only reaches that layout's outer Column. Both layouts use the same test tags,
 * placeholder drawable, colours and text styles, so tests that look up "crew-image", "crew-name"
 * or "crew-role" work on either one. Only the sizes, spacing and text order differ.
 */
package cast.crew.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass

import app.theme.AppTheme
import app.theme.ColorPalette

import coil.compose.AsyncImage

import com.ixdezo.android_avocado.R
import tv.oneplusone.core.ui.utils.withTestTag

/**
 * imageModel goes straight to Coil's AsyncImage, which shows placeholder_cast while it loads and
 * when the load fails.
 */
@Composable
fun CastAndCrewHeader(
    imageModel: Any?,
    name: String,
    role: String,
    modifier: Modifier = Modifier,
) {
    // Compact width gets the stacked layout, wider windows the side-by-side one.
    if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
        MobileCastAndCrewHeader(
            imageModel = imageModel,
            name = name,
            role = role,
            modifier = modifier,
        )
    } else {
        // Every non-compact width class comes here, medium as well as expanded.
        TabletCastAndCrewHeader(
            imageModel = imageModel,
            name = name,
            role = role,
            modifier = modifier,
        )
    }
}

/**
 * A centred vertical stack of photo, name and role.
 */
@Composable
private fun MobileCastAndCrewHeader(
    imageModel: Any?,
    name: String,
    role: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this layout has a top gap; the tablet layout starts flush with its modifier.
        Spacer(
            modifier = Modifier.height(40.dp),
        )

        // Clip comes before background, so the TextMain fill is also circular and shows only where
        // the photo leaves the circle uncovered.
        Box(
            modifier = Modifier
                .size(128.dp)
                .clip(CircleShape)
                .background(color = ColorPalette.TextMain),
        ) {
            // Crop scales the photo to cover the whole 128 dp square and trims the overflow, which
            // the circle clip then rounds. There is no content description, so the name text is
            // what identifies the person.
            AsyncImage(
                modifier = Modifier
                    .withTestTag("crew-image")
                    .fillMaxSize(),
                model = imageModel,
                placeholder = painterResource(id = R.drawable.placeholder_cast),
                error = painterResource(id = R.drawable.placeholder_cast),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(
            modifier = Modifier.height(16.dp),
        )

        // The minimum height keeps a 32 dp line even when name is empty, so the role below does
        // not shift up.
        Text(
            modifier = Modifier
                .withTestTag("crew-name")
                .heightIn(min = 32.dp),
            text = name,
            style = AppTheme.typography.headerDesktopH1,
            color = AppTheme.colorScheme.mainPrimary,
        )

        Text(
            modifier = Modifier
                .withTestTag("crew-role")
                .heightIn(min = 16.dp),
            text = role,
            style = AppTheme.typography.textSmallRegular,
            fontWeight = FontWeight.SemiBold,
            color = ColorPalette.TextMain,
        )
    }
}

/**
 * The 216 dp photo sits on the left and the text column on the right, centred vertically against
 * it, with the role above the name, the reverse of the mobile order.
 */
@Composable
private fun TabletCastAndCrewHeader(
    imageModel: Any?,
    name: String,
    role: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(216.dp)
                    .clip(CircleShape)
                    .background(color = ColorPalette.TextMain),
            ) {
                AsyncImage(
                    modifier = Modifier
                        .withTestTag("crew-image")
                        .fillMaxSize(),
                    model = imageModel,
                    placeholder = painterResource(id = R.drawable.placeholder_cast),
                    error = painterResource(id = R.drawable.placeholder_cast),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }

            // Under CenterVertically the padded column is centred, so the 12 dp bottom padding
            // lifts the text 6 dp above the photo's centre line.
            Column(
                modifier = Modifier
                    .padding(start = 32.dp, bottom = 12.dp),
            ) {
                Text(
                    modifier = Modifier
                        .withTestTag("crew-role")
                        .heightIn(min = 16.dp),
                    text = role,
                    style = AppTheme.typography.textSmallRegular,
                    fontWeight = FontWeight.SemiBold,
                    color = ColorPalette.TextMain,
                )
                // This gap exists only here; in the mobile layout the name and role sit directly
                // together.
                Spacer(
                    modifier = Modifier.height(12.dp),
                )
                Text(
                    modifier = Modifier
                        .withTestTag("crew-name")
                        .heightIn(min = 32.dp),
                    text = name,
                    style = AppTheme.typography.headerDesktopH1,
                    color = AppTheme.colorScheme.mainPrimary,
                )
            }
        }
    }
}
