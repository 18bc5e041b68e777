package com.ixdezo.android_avocado.feature.menu.support.feedback;

import functions.ComposableSlot;

import res.StringResources;

import app.theme.ColorPalette;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import lazyholder.Unit;

final class FeedbackComposableLambda2 implements ComposableSlot {
   public static final FeedbackComposableLambda2 INSTANCE = new FeedbackComposableLambda2();

   public final void Content(Composer $composer, int $changed) {
      // Skips only when the low two bits of $changed are 2 and the composer allows skipping.
      if ((($changed & 3) != 2 || !$composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(753840817, $changed, -1, "com.ixdezo.android_avocado.feature.menu.support.feedback.ComposableSingletons$FeedbackFragmentKt.lambda-2.<anonymous> (FeedbackFragment.kt:427)");
         }

         String text = StringResources.stringResource(2132018783, $composer, 6);
         TextKt.i(text, null, ColorPalette.INSTANCE.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c($composer, MaterialTheme.$stable).a(), $composer, 0, 0, 65530);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Nothing is emitted on skip, so this group's previous output stays.
         $composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // p2 must be a Number; any other type throws ClassCastException.
      this.Content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
