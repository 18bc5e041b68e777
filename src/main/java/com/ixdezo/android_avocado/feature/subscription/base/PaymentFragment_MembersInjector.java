/*
 * Same pattern for PaymentFragment: injectMembers takes a SubscriptionStepBuilder from the stored
 * provider and assigns it to the fragment's stepBuilder field through the static helper.
 */
package com.ixdezo.android_avocado.feature.subscription.base;

import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PaymentFragment_MembersInjector<VM extends PaymentViewModel> implements MembersInjector<PaymentFragment<VM>> {
  private final Provider<SubscriptionStepBuilder> stepBuilderProvider;

  public PaymentFragment_MembersInjector(Provider<SubscriptionStepBuilder> stepBuilderProvider) {
    this.stepBuilderProvider = stepBuilderProvider;
  }

  @Override
  public void injectMembers(PaymentFragment<VM> instance) {
    injectStepBuilder(instance, stepBuilderProvider.get());
  }


  /**
   * Because it is static and takes a raw PaymentFragment, component code can call it directly for
   * any fragment without naming the VM type parameter.
   */
  public static void injectStepBuilder(
      PaymentFragment instance, SubscriptionStepBuilder stepBuilder) {
    instance.stepBuilder = stepBuilder;
  }
}
