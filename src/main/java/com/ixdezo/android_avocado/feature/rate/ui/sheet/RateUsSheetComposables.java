/*
 * Holds one shared Function2, built once in the static initialiser by passing
 * FeedbackFormContentLambda.INSTANCE and 155868480, the number that lambda passes to w_2.U, to
 * ComposableLambdaFactory.create; the getter returns that same object each time.
 */
package com.ixdezo.android_avocado.feature.rate.ui.sheet;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;

public final class RateUsSheetComposables {
   public static final RateUsSheetComposables INSTANCE;
   private static Function2 feedbackFormContent;

   static {
      RateUsSheetComposables instance = new RateUsSheetComposables();
      INSTANCE = instance;
      feedbackFormContent = ComposableLambdaFactory.create(155868480, false, FeedbackFormContentLambda.INSTANCE);
   }

   public final Function2 getFeedbackFormContent() {
      return feedbackFormContent;
   }
}
