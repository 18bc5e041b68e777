/*
 * Sets a VotingActivity's languageProvider field directly to the given LanguagePreferences.
 */
package app.voting;

import com.ixdezo.android_avocado.feature.voting.VotingActivity;

import app.locale2.LanguagePreferences;

public abstract class VotingActivityHelper {

  public static void attachPresenter(VotingActivity instance, LanguagePreferences languagePreferences) {
    instance.languageProvider = languagePreferences;
  }
}
