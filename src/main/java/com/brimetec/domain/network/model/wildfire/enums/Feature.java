/*
 * Enumerates feature toggles, each paired with the string that names it in JSON, and Unknown
 * carries an empty name. The constant names match the cases switched on in
 * LegacyPreferences.applyFeatures.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum Feature
{
  //Add new features as you go
  Unknown(""),
  V1ApiEnabled("V1_API_ENABLED"),
  SignUpEnabled("SIGN_UP_ALLOWED"),
  ExternalIdLoginEnabled("LOGIN_BY_EXTERNAL_ID"),
  RelatedWebContentEnabled("RELATED_WEB_CONTENT"),
  HardcodedContentAreasEnabled("IS_HARD_CODED_CONTENT_AREA"),
  ProfileRegistrationVerificationEnabled("USER_REGISTARTION_VERIFICATION_ENABLED"),
  FavoritesSyncEnabled("FAVORITES_SYNC_ENABLED");

  public final String jsonName;

  Feature(String jsonName)
  {
    this.jsonName = jsonName;
  }
}
