/*
 * Each static method writes one dependency into the matching field of the given fragment, so those
 * fields must be visible within this package. No method checks its argument for null.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

import app.locale2.LanguagePreferences;

import app.profile2.StyleProfileController;

import app.user.profile.UserManager;

import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager;

/**
 * Assigns injected dependencies to the fields of {@link ContentUnavailableErrorFragment}.
 */
public abstract class ContentUnavailableErrorFragmentMembersInjector {

  public static void injectAnalyticsManager(ContentUnavailableErrorFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * LanguagePreferences is stored in the field named languageProvider.
   */
  public static void injectLanguageProvider(ContentUnavailableErrorFragment instance,
      LanguagePreferences languageProvider) {
    instance.languageProvider = languageProvider;
  }

  /**
   * The UserManager goes into the field named profileRepository.
   */
  public static void injectProfileRepository(ContentUnavailableErrorFragment instance,
      UserManager profileRepository) {
    instance.profileRepository = profileRepository;
  }

  /**
   * StyleProfileController is stored as profileTypeConfigurationManager.
   */
  public static void injectProfileTypeConfigurationManager(ContentUnavailableErrorFragment instance,
      StyleProfileController profileTypeConfigurationManager) {
    instance.profileTypeConfigurationManager = profileTypeConfigurationManager;
  }

  public static void injectPromoBannersManager(ContentUnavailableErrorFragment instance,
      PromoBannersManager promoBannersManager) {
    instance.promoBannersManager = promoBannersManager;
  }
}
