/*
 * A stateless singleton Function2. When its branch runs, it looks up a string resource and passes
 * it to q3_2.i with the theme body typography recoloured to the palette's text colour. invoke
 * unpacks the untyped arguments and delegates to renderContent.
 */
package com.ixdezo.android_avocado.feature.rate.ui.sheet;

import app.textlayout.TextStyle2;

import app.theme.AppTheme;
import app.theme.ColorPalette;

import androidx.compose.material.q3_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;

final class FeedbackFormContentLambda implements Function2 {
   public static final FeedbackFormContentLambda INSTANCE = new FeedbackFormContentLambda();

   /**
    * The body runs unless the low two bits of changed equal 2 and composer.j() is true; for
    * example, changed 6 gives 6 & 3 = 2, so then only composer.j() decides.
    */
   public final void renderContent(m_2 composer, int changed) {
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((changed & 3) != 2 || !composer.j()) {
         if (w_2.L()) {
            w_2.U(155868480, changed, -1, "com.ixdezo.android_avocado.feature.rate.ui.sheet.ComposableSingletons$RateUsFeedbackFormStateContentKt.lambda-1.<anonymous> (RateUsFeedbackFormStateContent.kt:111)");
         }

         q3_2.i(StringResources.stringResource(2132018494, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.copy(AppTheme.getTypography().getBody(), ColorPalette.INSTANCE.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 65534);
         if (w_2.L()) {
            w_2.T();
         }

      } else {
         composer.L();
      }
   }

   public Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException if the first argument is not an m_2 or the second is
      // not a Number.
      this.renderContent((m_2)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
