package com.ixdezo.android_avocado.feature.menu.profile.child;

import Fj.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ChildProfileChooserLambda1 implements p_2 {
   public static final ChildProfileChooserLambda1 INSTANCE = new ChildProfileChooserLambda1();

   /**
    * Emits no UI. It only opens and closes a trace section when tracing is active.
    */
   public final void render(Composer composer, int changed) {
      // Skips when the low two bits of changed equal 2 and the composer allows skipping. Example:
      // changed 6 gives 6 & 3 = 2.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-720663916, changed, -1, "com.ixdezo.android_avocado.feature.menu.profile.child.ComposableSingletons$ChildProfileChooserFragmentKt.lambda-1.<anonymous> (ChildProfileChooserFragment.kt:144)");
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
      // The second argument must be a Number, or this throws ClassCastException.
      this.render((Composer)composer, ((Number)changed).intValue());
      return tj.s.a;
   }
}
