/*
 * Static setters that each write one dependency into a field of the splash activity: language
 * preferences, the activity holder and the style profile controller. None checks for null, and
 * each touches a different field, so call order does not matter.
 */
package com.ixdezo.android_avocado.feature.splash;

import app.locale2.LanguagePreferences;
import app.avocado.ActivityHolder;
import app.profile2.StyleProfileController;

public abstract class SplashActivityMembersInjector {
  public static void injectPrimaryDependency(SplashActivity splashActivity,
      LanguagePreferences languagePreferences) {
    splashActivity.languageProvider = languagePreferences;
  }

  public static void injectSecondaryDependency(SplashActivity splashActivity,
      ActivityHolder activityHolder) {
    splashActivity.orientationProvider = activityHolder;
  }

  public static void injectTertiaryDependency(SplashActivity splashActivity,
      StyleProfileController styleProfileController) {
    splashActivity.profileManager = styleProfileController;
  }
}
