/*
 * Shows a circular profile image loaded asynchronously from a URL, falling back to a bundled
 * placeholder drawable, with a border, an optional tap handler and an optional small edit button
 * in the bottom-end corner.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette
import coil.compose.rememberAsyncImagePainter
import tv.oneplusone.core.ui.utils.withTestTag

@Composable
public fun ProfileCircularImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: Dp,
    isEditable: Boolean = false,
    borderWidth: Dp = 1.dp,
    borderColor: Color = ColorPalette.profileImageBorder,
    onClick: (() -> Unit)? = null,
    onEditClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.BottomEnd
    ) {
        // The async painter is set up even for a null or empty URL; in that case the drawable
        // below replaces it.
        val asyncPainter = rememberAsyncImagePainter(imageUrl)
        // The placeholder drawable is used only while there is no image URL
        val painter: Painter = painterResource(2131231352).takeIf { imageUrl.isNullOrEmpty() }
            ?: remember(asyncPainter) { asyncPainter }
        // The border is drawn around the full box with CircleShape, and the clip then keeps the
        // cropped image inside the circle.
        val imageModifier = Modifier
            .fillMaxSize()
            .border(borderWidth, borderColor, CircleShape)
            .clip(CircleShape)
        // The image is made clickable only when onClick is given, so without it the image has no
        // click handling; Crop fills the circle and trims the overflow.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = if (onClick != null) imageModifier.clickable(onClick = onClick) else imageModifier,
            contentScale = ContentScale.Crop
        )
        // Box's BottomEnd alignment places the edit button at the image's bottom-end corner, inset
        // on both axes by the theme's edit button padding.
        if (isEditable) {
            // The button is shown whenever isEditable is true; if onEditClick is null, tapping it
            // does nothing.
            CircularIconButton(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimens.editButtonPadding,
                        vertical = AppTheme.dimens.editButtonPadding
                    )
                    .withTestTag("profile-page-edit-profile-button"),
                iconRes = 2131231347,
                backgroundColor = ColorPalette.editButtonBackground,
                tint = ColorPalette.editButtonIcon,
                size = 24.dp,
                iconSize = 12.dp,
                onClick = { onEditClick?.invoke() }
            )
        }
    }
}
