package com.ixdezo.android_avocado.feature.menu.support.feedback;

import functions.ComposableSlot;

import composable.ComposableLambdaFactory;

public final class FeedbackComposableSingletonsKt {
   public static final FeedbackComposableSingletonsKt INSTANCE = new FeedbackComposableSingletonsKt();
   /**
    * These keys match the traceEventStart keys in each lambda's Content; change them together.
    */
   private static ComposableSlot lambda1 = ComposableLambdaFactory.composableLambdaInstance(-2020207864, false, FeedbackComposableLambda1.INSTANCE);
   private static ComposableSlot lambda2 = ComposableLambdaFactory.composableLambdaInstance(753840817, false, FeedbackComposableLambda2.INSTANCE);

   /**
    * Returns the same instance on every call.
    */
   public final ComposableSlot getLambda1() {
      return lambda1;
   }

   public final ComposableSlot getLambda2() {
      return lambda2;
   }
}
