/*
 * Draws a single-line text label followed by a small image in a row placed inside the enclosing
 * box, and draws nothing when the image model is empty. The image request is built once for each
 * image model and context, then reused across recompositions. The row paints its background first,
 * then applies the content padding and an optional extra bottom gap, so the background fills the
 * padded area.
 */
package poster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
public fun BoxScope.PosterInRecordOverlay(
   text: String,
   imageModel: Any?,
   modifier: Modifier = Modifier,
   addBottomPadding: Boolean,
   backgroundColor: Color = ColorPalette.overlayBackground,
   contentPadding: PaddingValues = PaddingValues(
      horizontal = 12.dp,
      vertical = 4.dp,
   ),
   alignment: Alignment = Alignment.b(),
   textStyle: TextStyle = AppTheme.typography.overlayLabel,
   textColor: Color = ColorPalette.overlayText,
   imageSize: Dp = 20.dp,
) {
   // This check returns before anything is composed, so a null model, a blank string or the
   // integer 0 removes the whole overlay, text included; for example, imageModel = "   " leaves
   // the box empty.
   if (imageModel == null ||
      (imageModel is String && imageModel.isBlank()) ||
      (imageModel is Int && imageModel == 0)
   ) return
   val context = LocalContext.current
   // The request is keyed on both model and context, so a new model rebuilds it while ordinary
   // recompositions reuse it. Both cache policies passed are ENABLED, and the image is scaled with
   // FIT.
   val imageRequest = remember(imageModel, context) {
      ImageRequest.Builder(context)
         .data(imageModel)
         .d(true)
         .g(CachePolicy.ENABLED)
         .i(CachePolicy.ENABLED)
         .scale(Scale.FIT)
         .build()
   }
   // The background comes before both paddings, so it covers them. With the default padding and
   // addBottomPadding true, the bottom inset is 4 + 4 = 8 dp.
   Row(
      modifier = SizeKt.h(modifier)
         .align(alignment)
         .background(backgroundColor)
         .padding(
            paddingValues = contentPadding
         )
         .padding(
            bottom = if (addBottomPadding) 4.dp else 0.dp
         ),
      verticalAlignment = Alignment.i(),
   ) {
      //text
      Text(
         modifier = Modifier.weight(1f),
         text = text,
         color = textColor,
         overflow = TextOverflow.b(),
         maxLines = 1,
         style = textStyle,
      )
      // The weighted text gets the width left after this 12 dp gap and imageSize, and it is cut to
      // one line by the overflow setting.
      Spacer(modifier = SizeKt.u(Modifier, 12.dp))
      //image
      AsyncImage(
         model = imageRequest,
         contentDescription = null,
         modifier = SizeKt.p(Modifier, imageSize),
         contentScale = ContentScale.c(),
      )
   }
}
