/*
 * Dagger members injector for PaymentDialogFragment: it holds a provider of
 * SubscriptionStepBuilder, and when injectMembers runs it takes one builder from that provider and
 * writes it into the fragment's stepBuilder field.
 */
package com.ixdezo.android_avocado.feature.subscription.base;

import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDialogFragment_MembersInjector<VM extends PaymentViewModel> implements MembersInjector<PaymentDialogFragment<VM>> {
  private final Provider<SubscriptionStepBuilder> stepBuilderProvider;

  public PaymentDialogFragment_MembersInjector(Provider<SubscriptionStepBuilder> stepBuilderProvider) {
    this.stepBuilderProvider = stepBuilderProvider;
  }

  @Override
  public void injectMembers(PaymentDialogFragment<VM> instance) {
    // The provider is asked on every call, so whether fragments share one builder depends on how
    // that binding is scoped.
    injectStepBuilder(instance, stepBuilderProvider.get());
  }

  public static void injectStepBuilder(
      PaymentDialogFragment instance, SubscriptionStepBuilder stepBuilder) {
    instance.stepBuilder = stepBuilder;
  }
}
