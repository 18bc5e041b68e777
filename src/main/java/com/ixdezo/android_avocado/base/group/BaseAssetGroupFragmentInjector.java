/*
 * Static setters that let an injector fill four package-visible fields of BaseAssetGroupFragment
 * from outside its constructor. Each method only assigns its argument to one field, so call order
 * does not matter, a later call replaces an earlier value, and nothing is checked for null.
 */
package com.ixdezo.android_avocado.base.group;

import share.ShareIntentFactory;

import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry;

import com.ixdezo.android.domain.repository.auth.AuthRepository;

import app.banner.handlers.CatfishBannerService;

/**
 * Utility class containing static methods for setting pre-injected fields in BaseAssetGroupFragment.
 */
public abstract class BaseAssetGroupFragmentInjector {

  /**
   * Writes the AuthRepository into the fragment's analyticsTracker field.
   */
  public static void setGroupRouter(BaseAssetGroupFragment instance, AuthRepository setter) {
    instance.analyticsTracker = setter;
  }

  public static void setGroupTracker(BaseAssetGroupFragment instance, CatfishBannerService setter) {
    instance.catfishBannerApi = setter;
  }

  public static void setAssetActionsDialog(BaseAssetGroupFragment instance, ToggleCallbackRegistry setter) {
    instance.recommendationsStateTracker = setter;
  }

  public static void setGroupDataProvider(BaseAssetGroupFragment instance, ShareIntentFactory setter) {
    instance.shareConfigurator = setter;
  }
}
