/*
 * Holds two composable lambdas that are built once, when the class initializes, and read back
 * through the getters. Each is made by passing a fixed integer key, false and a stateless render
 * object to f_2.c. Neither render body draws anything. Each one only opens and closes a trace
 * event when tracing is active, or skips to its group end when the composer says the call can be
 * skipped.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

import Fj.p_2;

import t0.f_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ChildProfileChooserComposableSingletons {
   public static final ChildProfileChooserComposableSingletons INSTANCE = new ChildProfileChooserComposableSingletons();
   /**
    * Assigned once in the static initializer and never reassigned, so every caller of the getter
    * shares the same object.
    */
   private static p_2 lambda1;
   private static p_2 lambda2;

   public final p_2 getLambda1$app_release() {
      return lambda1;
   }

   public final p_2 getLambda2$app_release() {
      return lambda2;
   }

   static {
      // Uses the same key that the matching render body reports to traceEventStart, which ties
      // both to one group.
      lambda1 = f_2
         .c(
            -720663916,
            false,
            ChildProfileChooserLambda1.INSTANCE
         );
      lambda2 = f_2
         .c(
            376653973,
            false,
            ChildProfileChooserLambda2.INSTANCE
         );
   }

   static final class ChildProfileChooserLambda1 implements p_2 {
      public static final ChildProfileChooserLambda1 INSTANCE = new ChildProfileChooserLambda1();

      public final void render(Composer composer, int changed) {
         // Runs the body unless the low two bits of changed are 2 and the composer is skipping.
         // For example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end;
         // changed 1 gives 1, so the body runs.
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-720663916, changed, -1, "com.ixdezo.android_avocado.feature.menu.profile.child.ComposableSingletons$ChildProfileChooserFragmentKt.lambda-1.<anonymous> (ChildProfileChooserFragment.kt:144)");
            }

            // Closes the trace event only if tracing is still in progress, which pairs it with the
            // start above.
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

      }

      /**
       * Adapts the generic two-argument p_2 call by casting the composer and unboxing the Number.
       * It returns tj.s.a as the call's result.
       */
      @Override
      public Object invoke(Object composer, Object changed) {
         this.render((Composer)composer, ((Number)changed).intValue());
         return tj.s.a;
      }
   }

   static final class ChildProfileChooserLambda2 implements p_2 {
      public static final ChildProfileChooserLambda2 INSTANCE = new ChildProfileChooserLambda2();

      public final void render(Composer composer, int changed) {
         // Same skip rule as the first lambda: low bits equal to 2 plus a skipping composer means
         // skip.
         if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(376653973, changed, -1, "com.ixdezo.android_avocado.feature.menu.profile.child.ComposableSingletons$ChildProfileChooserFragmentKt.lambda-2.<anonymous> (ChildProfileChooserFragment.kt:148)");
            }

            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         } else {
            composer.skipToGroupEnd();
         }

      }

      /**
       * Casts and unboxes the generic arguments the same way as the first lambda, returning
       * tj.s.a.
       */
      @Override
      public Object invoke(Object composer, Object changed) {
         this.render((Composer)composer, ((Number)changed).intValue());
         return tj.s.a;
      }
   }
}
