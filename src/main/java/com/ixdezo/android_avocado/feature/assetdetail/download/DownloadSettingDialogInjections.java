/*
 * Static setters, each assigning one collaborator directly into a non-private field of the given
 * DownloadSettingDialog. No argument is checked, so null is stored as given, and a later call on
 * the same dialog replaces the earlier value. Each field is independent, so the calls need no
 * particular order.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import session.UserSessionState;

import orientation.NavigationArgs;
import orientation.OrientationController;

import profile.ProfileController;

import settings.SettingLabelProvider;

public abstract class DownloadSettingDialogInjections {
    public static void injectDownloadStatusHandler(DownloadSettingDialog downloadSettingDialog, DownloadSettingsMapper downloadSettingsMapper) {
        downloadSettingDialog.downloadSettingProvider = downloadSettingsMapper;
    }

    public static void injectDownloadQueue(DownloadSettingDialog downloadSettingDialog, OrientationController orientationController) {
        downloadSettingDialog.orientationManager = orientationController;
    }

    public static void injectDownloadSettings(DownloadSettingDialog downloadSettingDialog, UserSessionState userSessionState) {
        downloadSettingDialog.userSessionState = userSessionState;
    }

    public static void injectDownloadPresenter(DownloadSettingDialog downloadSettingDialog, ProfileController profileController) {
        downloadSettingDialog.styleConfigProvider = profileController;
    }

    public static void injectDownloadRecorder(DownloadSettingDialog downloadSettingDialog, SettingLabelProvider settingLabelProvider) {
        downloadSettingDialog.settingLabelProvider = settingLabelProvider;
    }

    public static void injectDownloadListener(DownloadSettingDialog downloadSettingDialog, NavigationArgs navigationArgs) {
        downloadSettingDialog.defaultOrientationResolver = navigationArgs;
    }
}
