/*
 * Holds two composable text lambdas, each wrapped once at class load by composableLambdaInstance
 * under its own key and returned by getLambda1 or getLambda2, so all callers share the same
 * instance. When composed, each lambda either skips or resolves a string resource and draws it
 * with TextKt.i in the palette text color and a MaterialTheme style. Trace events bracket the work
 * only while a trace is in progress.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

import functions.ComposableSlot;

import composable.ComposableLambdaFactory;

import res.StringResources;
import app.theme.ColorPalette;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import lazyholder.Unit;

public final class FeedbackComposableSingletonsKt {
   public static final FeedbackComposableSingletonsKt INSTANCE = new FeedbackComposableSingletonsKt();
   /**
    * The key -2020207864 is the same one passed to traceEventStart in FeedbackComposableLambda1,
    * so trace events line up with this lambda.
    */
   private static ComposableSlot lambda1 = ComposableLambdaFactory.composableLambdaInstance(-2020207864, false, FeedbackComposableLambda1.INSTANCE);
   private static ComposableSlot lambda2 = ComposableLambdaFactory.composableLambdaInstance(753840817, false, FeedbackComposableLambda2.INSTANCE);

   public final ComposableSlot getLambda1() {
      return lambda1;
   }

   public final ComposableSlot getLambda2() {
      return lambda2;
   }

   static final class FeedbackComposableLambda1 implements ComposableSlot {
      public static final FeedbackComposableLambda1 INSTANCE = new FeedbackComposableLambda1();

      public final void Content(Composer $composer, int $changed) {
         // The body runs unless the low two bits of $changed equal 2 and the composer is skipping.
         // For example, $changed = 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
         // end, while $changed = 7 gives 3 and the text is drawn.
         if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-2020207864, $changed, -1, "com.ixdezo.android_avocado.feature.menu.support.feedback.ComposableSingletons$FeedbackFragmentKt.lambda-1.<anonymous> (FeedbackFragment.kt:367)");
            }

            String text = StringResources.stringResource(2132018796, $composer, 6);
            // Only the text, the palette text color and a style taken from MaterialTheme carry
            // real values; the remaining positional arguments are zero, false or null.
            TextKt.i(text, null, ColorPalette.INSTANCE.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.c($composer, MaterialTheme.$stable).a(), $composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object p1, Object p2) {
         // Adapts the generic two-argument call: the first argument is the Composer and the second
         // is a Number unboxed to the changed mask.
         this.Content((Composer)p1, ((Number)p2).intValue());
         return Unit.INSTANCE;
      }
   }

   static final class FeedbackComposableLambda2 implements ComposableSlot {
      public static final FeedbackComposableLambda2 INSTANCE = new FeedbackComposableLambda2();

      public final void Content(Composer $composer, int $changed) {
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
            $composer.skipToGroupEnd();
         }
      }

      @Override
      public Object invoke(Object p1, Object p2) {
         this.Content((Composer)p1, ((Number)p2).intValue());
         return Unit.INSTANCE;
      }
   }
}
