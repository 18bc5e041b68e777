/*
 * Static setters that each assign one dependency directly to a MainActivity field. Method names do
 * not always match the stored type, so wire them by parameter type: for example,
 * injectConfigManager stores LanguagePreferences and injectAnalytics stores
 * UpdateCatfishController.
 */
package com.ixdezo.android_avocado.feature.main;

import app.avocado.ActivityHolder;

import app.locale2.LanguagePreferences;

import app.pip.PipVideoManager;

import app.update.UpdateCatfishController;

import com.ixdezo.android_avocado.feature.vendors.manager.VendorManagerListener;

import com.ixdezo.android_avocado.update.UpdateDialogCallback;

import navigation.AppNavigator;

import navigation.ScreenTagTracker;

import notification.NotificationManager;

import tv.oneplusone.modal.ui.DialogQueueNavigator;

import videoplayer.orientation.ScreenOrientationHelper;

public abstract class MainActivityFieldInjections {
  public static void injectAppNavigator(MainActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  public static void injectDialogQueueNavigator(MainActivity instance,
      DialogQueueNavigator dialogQueueNavigator) {
    instance.dialogQueueNavigator = dialogQueueNavigator;
  }

  /**
   * Despite its name, this sets languagePreferences.
   */
  public static void injectConfigManager(MainActivity instance,
      LanguagePreferences languagePreferences) {
    instance.languagePreferences = languagePreferences;
  }

  /**
   * Stores the ScreenTagTracker into screenTagTracker.
   */
  public static void injectSessionManager(MainActivity instance,
      ScreenTagTracker screenTagTracker) {
    instance.screenTagTracker = screenTagTracker;
  }

  public static void injectNotificationManager(MainActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Stores the ActivityHolder into activityHolder.
   */
  public static void injectPreferences(MainActivity instance, ActivityHolder activityHolder) {
    instance.activityHolder = activityHolder;
  }

  /**
   * Stores the PipVideoManager into pipVideoManager.
   */
  public static void injectNavigationHelper(MainActivity instance,
      PipVideoManager pipVideoManager) {
    instance.pipVideoManager = pipVideoManager;
  }

  /**
   * Stores the ScreenOrientationHelper into screenOrientationHelper.
   */
  public static void injectDeepLinkHandler(MainActivity instance,
      ScreenOrientationHelper screenOrientationHelper) {
    instance.screenOrientationHelper = screenOrientationHelper;
  }

  public static void injectUpdateDialogCallback(MainActivity instance,
      UpdateDialogCallback updateDialogCallback) {
    instance.updateDialogCallback = updateDialogCallback;
  }

  /**
   * Stores the UpdateCatfishController into updateCatfishController.
   */
  public static void injectAnalytics(MainActivity instance,
      UpdateCatfishController updateCatfishController) {
    instance.updateCatfishController = updateCatfishController;
  }

  public static void injectVendorManagerListener(MainActivity instance,
      VendorManagerListener vendorManagerListener) {
    instance.vendorManagerListener = vendorManagerListener;
  }
}
