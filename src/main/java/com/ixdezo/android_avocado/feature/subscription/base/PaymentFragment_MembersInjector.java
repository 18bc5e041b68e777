package com.ixdezo.android_avocado.feature.subscription.base;

import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentFragment_MembersInjector<VM extends PaymentViewModel> implements MembersInjector<PaymentFragment<VM>> {

  /**
   * Writes stepBuilder directly, so the field in PaymentFragment must stay non-private. One
   * injector serves every view model type.
   */
  public static void injectStepBuilder(
      PaymentFragment instance, SubscriptionStepBuilder stepBuilder) {
    instance.stepBuilder = stepBuilder;
  }
}
