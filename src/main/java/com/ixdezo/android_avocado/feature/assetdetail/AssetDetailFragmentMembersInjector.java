/*
 * Static setters through which an injector fills eleven package-visible fields of
 * AssetDetailFragment. Each method only assigns its argument to one field, so the methods can run
 * in any order, a later call replaces an earlier value, and no argument is checked for null.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import videoplayer.orientation.ScreenOrientationHelper;

import app.pip.PipVideoManager;

import app.player.PlaybackPresenter;

import anonymousaccess.FreeAccessFeatureProvider;

import assetdetail.MuteStateController;

import theme.ThemeProvider;

import app.banner.handlers.CatfishBannerService;

import player.mapping.PlayerSourceMapper;

import app.config.remote.AppRemoteConfig;

import app.resources2.ResourceProvider;

import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener;

/**
 * Utility class containing static methods for setting pre-injected fields in AssetDetailFragment.
 */
public abstract class AssetDetailFragmentMembersInjector {

  /**
   * Stores the ThemeProvider in the fragment's animationHandler field.
   */
  public static void setDetailNavigator(AssetDetailFragment instance, ThemeProvider setter) {
    instance.animationHandler = setter;
  }

  public static void setDisplayHelper(AssetDetailFragment instance, CatfishBannerService setter) {
    instance.catfishBannerApi = setter;
  }

  /**
   * Stores the FreeAccessFeatureProvider in the imageLoader field.
   */
  public static void setPresenterFactory(AssetDetailFragment instance,
      FreeAccessFeatureProvider setter) {
    instance.imageLoader = setter;
  }

  public static void setViewTracker(AssetDetailFragment instance, MuteStateController setter) {
    instance.muteStateController = setter;
  }

  /**
   * Stores the ScreenOrientationHelper in the orientationHelper field.
   */
  public static void setErrorHandler(AssetDetailFragment instance,
      ScreenOrientationHelper setter) {
    instance.orientationHelper = setter;
  }

  /**
   * Stores the PipVideoManager in the backgroundHelper field.
   */
  public static void setAssetActions(AssetDetailFragment instance, PipVideoManager setter) {
    instance.backgroundHelper = setter;
  }

  public static void setPlaybackHelper(AssetDetailFragment instance, PlaybackPresenter setter) {
    instance.playerController = setter;
  }

  /**
   * Stores the PlayerSourceMapper in the playerInfoMapper field.
   */
  public static void setAssetRepository(AssetDetailFragment instance, PlayerSourceMapper setter) {
    instance.playerInfoMapper = setter;
  }

  /**
   * Stores the AppRemoteConfig in the deviceInfoProvider field.
   */
  public static void setLayoutHelper(AssetDetailFragment instance, AppRemoteConfig setter) {
    instance.deviceInfoProvider = setter;
  }

  public static void setPreferenceStore(AssetDetailFragment instance, ResourceProvider setter) {
    instance.resourcesProvider = setter;
  }

  /**
   * Stores the VendorManagerListener in the vendorPromoCodeFirestoreManager field.
   */
  public static void setVendorManager(AssetDetailFragment instance,
      VendorManagerListener setter) {
    instance.vendorPromoCodeFirestoreManager = setter;
  }
}
