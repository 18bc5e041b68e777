package com.ixdezo.android_avocado.feature.menu.profile.child;

import Fj.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ChildProfileChooserLambda2 implements p_2 {
   public static final ChildProfileChooserLambda2 INSTANCE = new ChildProfileChooserLambda2();

   /**
    * Emits no UI. It only brackets a trace section while tracing is running.
    */
   public final void render(Composer composer, int changed) {
      // Skips only when changed & 3 equals 2 and skipping is allowed. Example: changed 3 gives 3,
      // so the body runs.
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

   @Override
   public Object invoke(Object composer, Object changed) {
      // A non-Number second argument throws ClassCastException on this cast.
      this.render((Composer)composer, ((Number)changed).intValue());
      return tj.s.a;
   }
}
