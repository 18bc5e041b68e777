/*
 * Turns a navigation Bundle into four boolean arguments held in a map and exposes them through
 * typed getters. Each argument defaults to false when its key is missing. The private constructor
 * leaves fromBundle as the only way to build an instance, so the map always holds all four keys.
 * equals, hashCode and toString all read the values through the getters.
 */
package com.ixdezo.android_avocado.feature.auth;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Boolean, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private AuthFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AuthFragmentArgs fromBundle(Bundle bundle) {
    AuthFragmentArgs __result = new AuthFragmentArgs();
    bundle.setClassLoader(AuthFragmentArgs.class.getClassLoader());
    // containsKey separates an absent key from a stored false; both end up false, so a bundle
    // holding only needRestartApp=true yields true, false, false, false.
    if (bundle.containsKey("needRestartApp")) {
      boolean needRestartApp;
      needRestartApp = bundle.getBoolean("needRestartApp");
      __result.arguments.put("needRestartApp", needRestartApp);
    } else {
      // Storing the default keeps every key present for the unboxing getters.
      __result.arguments.put("needRestartApp", false);
    }
    if (bundle.containsKey("isCatfishSource")) {
      boolean isCatfishSource;
      isCatfishSource = bundle.getBoolean("isCatfishSource");
      __result.arguments.put("isCatfishSource", isCatfishSource);
    } else {
      __result.arguments.put("isCatfishSource", false);
    }
    if (bundle.containsKey("isShowPromoCodeBottomSheet")) {
      boolean isShowPromoCodeBottomSheet;
      isShowPromoCodeBottomSheet = bundle.getBoolean("isShowPromoCodeBottomSheet");
      __result.arguments.put("isShowPromoCodeBottomSheet", isShowPromoCodeBottomSheet);
    } else {
      __result.arguments.put("isShowPromoCodeBottomSheet", false);
    }
    if (bundle.containsKey("isShowGiveawayBottomSheet")) {
      boolean isShowGiveawayBottomSheet;
      isShowGiveawayBottomSheet = bundle.getBoolean("isShowGiveawayBottomSheet");
      __result.arguments.put("isShowGiveawayBottomSheet", isShowGiveawayBottomSheet);
    } else {
      __result.arguments.put("isShowGiveawayBottomSheet", false);
    }
    return __result;
  }

  public boolean isCatfishSource() {
    // Unboxing cannot meet null here because fromBundle stores every key.
    return (boolean) arguments.get("isCatfishSource");
  }

  public boolean isShowGiveawayBottomSheet() {
    return (boolean) arguments.get("isShowGiveawayBottomSheet");
  }

  public boolean isShowPromoCodeBottomSheet() {
    return (boolean) arguments.get("isShowPromoCodeBottomSheet");
  }

  public boolean needRestartApp() {
    return (boolean) arguments.get("needRestartApp");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AuthFragmentArgs that = (AuthFragmentArgs) object;
    // With both objects built by fromBundle, the key-presence checks always match, so equality
    // comes down to the four values, checked in this order.
    if (arguments.containsKey("needRestartApp") != that.arguments.containsKey("needRestartApp")) {
      return false;
    }
    if (needRestartApp() != that.needRestartApp()) {
      return false;
    }
    if (arguments.containsKey("isCatfishSource") != that.arguments.containsKey("isCatfishSource")) {
      return false;
    }
    if (isCatfishSource() != that.isCatfishSource()) {
      return false;
    }
    if (arguments.containsKey("isShowPromoCodeBottomSheet") != that.arguments.containsKey("isShowPromoCodeBottomSheet")) {
      return false;
    }
    if (isShowPromoCodeBottomSheet() != that.isShowPromoCodeBottomSheet()) {
      return false;
    }
    if (arguments.containsKey("isShowGiveawayBottomSheet") != that.arguments.containsKey("isShowGiveawayBottomSheet")) {
      return false;
    }
    if (isShowGiveawayBottomSheet() != that.isShowGiveawayBottomSheet()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: all false gives 31, 961, 29791, 923521; only needRestartApp true gives 32, 992,
    // 30752, 953312.
    int result = 1;
    result = 31 * result + (needRestartApp() ? 1 : 0);
    result = 31 * result + (isCatfishSource() ? 1 : 0);
    result = 31 * result + (isShowPromoCodeBottomSheet() ? 1 : 0);
    result = 31 * result + (isShowGiveawayBottomSheet() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthFragmentArgs{"
        + "needRestartApp=" + needRestartApp()
        + ", isCatfishSource=" + isCatfishSource()
        + ", isShowPromoCodeBottomSheet=" + isShowPromoCodeBottomSheet()
        + ", isShowGiveawayBottomSheet=" + isShowGiveawayBottomSheet()
        + "}";
  }
}
