package com.ixdezo.android_avocado.feature.menu.profile.child;

import Fj.p_2;

import t0.f_2;

/**
 * Holds two composable lambdas that the static initializer builds once, when the class loads.
 */
public final class ChildProfileChooserComposableSingletons {
   public static final ChildProfileChooserComposableSingletons INSTANCE = new ChildProfileChooserComposableSingletons();
   private static p_2 lambda1;
   private static p_2 lambda2;

   public final p_2 getLambda1$app_release() {
      return lambda1;
   }

   public final p_2 getLambda2$app_release() {
      return lambda2;
   }

   static {
      // This key equals the one traced inside ChildProfileChooserLambda1, and the two must stay
      // equal.
      lambda1 = f_2
         .c(
            -720663916,
            false,
            ChildProfileChooserLambda1.INSTANCE
         );
      // This key equals the one traced inside ChildProfileChooserLambda2, and the two must stay
      // equal.
      lambda2 = f_2
         .c(
            376653973,
            false,
            ChildProfileChooserLambda2.INSTANCE
         );
   }
}
