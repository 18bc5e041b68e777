/*
 * Static setters that write straight into the onboarding fragment's fields: injectFactory stores
 * the AppRemoteConfig in config, and injectEventBus stores the Validatable in deviceConfig.
 * Neither one checks for null.
 */
package tv.oneplusone.feedback.engage.ui.presentation.onboarding;

import app.config.remote.AppRemoteConfig;

import app.validation.Validatable;

public abstract class ShortsOnboardingFieldInjector {

  public static void injectFactory(final ShortsOnboardingBottomSheetDialogFragment component,
                                   final AppRemoteConfig factory) {
    component.config = factory;
  }

  public static void injectEventBus(final ShortsOnboardingBottomSheetDialogFragment component,
                                    final Validatable eventBus) {
    component.deviceConfig = eventBus;
  }

}
