package com.ixdezo.android_avocado.feature.subscription.base;

import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDialogFragment_MembersInjector<VM extends PaymentViewModel> implements MembersInjector<PaymentDialogFragment<VM>> {

  public static void injectStepBuilder(
      PaymentDialogFragment instance, SubscriptionStepBuilder stepBuilder) {
    instance.stepBuilder = stepBuilder;
  }
}
