/*
 * Persists server-provided feature toggles to SharedPreferences and mirrors three of them into
 * fields and individual boolean keys. applyFeatures first stores the whole list as JSON, then
 * dispatches each toggle to its setter; each setter updates its field and writes its key with
 * apply(), which commits asynchronously. emailOnly and profileRegistrationVerificationEnabled are
 * static, so their values are shared by all instances, while signUpEnabled belongs to each
 * instance.
 */
package com.brimetec.domain.network.model.wildfire.types;

import android.content.SharedPreferences;

import com.brimetec.domain.network.model.wildfire.FeatureToggle;
import com.brimetec.util.serialization.PackUtils;

import java.util.List;

import timber.log.Timber;

public class LegacyPreferences
{
  private boolean signUpEnabled;
  private static boolean emailOnly;
  private static boolean profileRegistrationVerificationEnabled;

  public void
  setProfileRegistrationVerificationEnabled(boolean enabled)
  {
    profileRegistrationVerificationEnabled = enabled;
    preferences
      .edit()
      .putBoolean(
        "verifyProfileRegistration",
        enabled)
      .apply();
  }

  public void
  setSignUpEnabled(boolean enabled)
  {
    this.signUpEnabled = enabled;
    preferences
      .edit()
      .putBoolean(
        "sign_up_enabled",
        enabled)
      .apply();
  }

  public void
  setEmailOnly(boolean enabled)
  {
    emailOnly = enabled;
    preferences
      .edit()
      .putBoolean(
        "userId_emailOnly",
        enabled)
      .apply();
  }

  public void
  applyFeatures(List<FeatureToggle> features)
  {
    // The full list is stored before dispatch, including toggles with no local effect; if
    // serialization fails PackUtils.toJson yields an empty string, which is stored instead.
    preferences
      .edit()
      .putString(
        "features",
        PackUtils.toJson(features))
      .apply();

    for (FeatureToggle feature : features)
    {
      boolean handled = false;

      switch (feature.getFeature()) {

        case SignUpEnabled:

          handled = true;

          setSignUpEnabled(feature.isEnabled());

          break;

        // Toggles without local handling just break and are not logged below.
        case Unknown:
          break;

        case V1ApiEnabled:
          break;

        case ExternalIdLoginEnabled:

          handled = true;

          // Inverted mapping: an enabled external-id login toggle sets emailOnly to false, a
          // disabled one sets it to true.
          setEmailOnly(!feature.isEnabled());

          break;

        case RelatedWebContentEnabled:
          break;

        case HardcodedContentAreasEnabled:
          break;

        case ProfileRegistrationVerificationEnabled:

          handled = true;

          setProfileRegistrationVerificationEnabled(feature.isEnabled());

          break;

        case FavoritesSyncEnabled:
          break;

        default:
          break;
      }
      if (handled)
      {
        Timber.d("Set feature: %s", feature);
      }
    }
  }

  private SharedPreferences preferences;
}
