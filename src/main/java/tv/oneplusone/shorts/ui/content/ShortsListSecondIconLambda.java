/*
 * A composable body that draws one icon from ShortsIcons.feedbackIcon. The icon uses the palette's
 * icon tint and the content description "Icon". The typed invoke does the work; the generic invoke
 * unboxes the arguments and returns Unit. A single shared INSTANCE is wrapped by
 * ShortsListSingletons.
 */
package tv.oneplusone.shorts.ui.content;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ShortsIcons;

import app.theme.ColorPalette;

final class ShortsListSecondIconLambda implements Function2 {
   public static final ShortsListSecondIconLambda INSTANCE = new ShortsListSecondIconLambda();

   ShortsListSecondIconLambda() {
   }

   public final void invoke(Composer composer, int changed) {
      // When the low two bits of changed equal 2 and composer.j() returns true, it draws nothing
      // and calls composer.L() instead.
      if ((changed & 3) != 2 || !composer.j()) {
         if (ComposerKt.L()) {
            // The trace key 286174837 is the same key that ShortsListSingletons passes when it
            // wraps this body.
            ComposerKt.traceEventStart(286174837, changed, -1, "tv.oneplusone.shorts.ui.content.ComposableSingletons$ShortsListKt.lambda-2.<anonymous> (ShortsList.kt:222)");
         }

         IconKt.Icon(PainterResources_androidKt.painterResource(ShortsIcons.feedbackIcon, composer, 0), "Icon", null, ColorPalette.INSTANCE.getIconTint(), composer, 48, 4);
         if (ComposerKt.L()) {
            ComposerKt.T();
         }

      } else {
         composer.L();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
