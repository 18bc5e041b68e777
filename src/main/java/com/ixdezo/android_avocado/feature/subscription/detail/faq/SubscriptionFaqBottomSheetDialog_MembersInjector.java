/*
 * Fills the dialog's stepBuilder field from a provider. injectMembers asks the provider for an
 * instance and passes it to injectStepBuilder, which assigns the field directly.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.faq;

import com.ixdezo.android_avocado.feature.subscription.purchase.SubscriptionStepBuilder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionFaqBottomSheetDialog_MembersInjector implements MembersInjector<SubscriptionFaqBottomSheetDialog> {
  private final Provider<SubscriptionStepBuilder> stepBuilderProvider;

  public SubscriptionFaqBottomSheetDialog_MembersInjector(Provider<SubscriptionStepBuilder> stepBuilderProvider) {
    this.stepBuilderProvider = stepBuilderProvider;
  }

  public static MembersInjector<SubscriptionFaqBottomSheetDialog> create(Provider<SubscriptionStepBuilder> stepBuilderProvider) {
    return new SubscriptionFaqBottomSheetDialog_MembersInjector(stepBuilderProvider);
  }

  @Override
  public void injectMembers(SubscriptionFaqBottomSheetDialog instance) {
    // The provider is asked once per injection. Whether calls return the same builder depends on
    // the binding's scope.
    injectStepBuilder(instance, stepBuilderProvider.get());
  }

  @InjectedFieldSignature("com.ixdezo.android_avocado.feature.subscription.detail.faq.SubscriptionFaqBottomSheetDialog.stepBuilder")
  public static void injectStepBuilder(SubscriptionFaqBottomSheetDialog instance, SubscriptionStepBuilder stepBuilder) {
    // The assignment is direct, so the field must be visible within this package and cannot be
    // private.
    instance.stepBuilder = stepBuilder;
  }
}
