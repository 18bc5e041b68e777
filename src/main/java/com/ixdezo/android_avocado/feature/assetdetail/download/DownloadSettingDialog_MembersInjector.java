package com.ixdezo.android_avocado.feature.assetdetail.download;

import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;

/**
 * Each static setter writes its dependency straight into the dialog's field. There is no null
 * check and no required order, and a repeated call overwrites the earlier value.
 */
@DaggerGenerated
@QualifierMetadata
public final class DownloadSettingDialog_MembersInjector implements MembersInjector<DownloadSettingDialog> {
    public static void injectOrientationResolver(DownloadSettingDialog instance, OrientationResolver orientationResolver) {
        instance.e1 = orientationResolver;
    }

    public static void injectDownloadSettingProvider(DownloadSettingDialog instance, DownloadSettingProvider downloadSettingProvider) {
        instance.b1 = downloadSettingProvider;
    }

    public static void injectOrientationManager(DownloadSettingDialog instance, OrientationManager orientationManager) {
        instance.d1 = orientationManager;
    }

    public static void injectSettingLabelProvider(DownloadSettingDialog instance, SettingLabelProvider settingLabelProvider) {
        instance.c1 = settingLabelProvider;
    }

    public static void injectStyleConfigProvider(DownloadSettingDialog instance, StyleConfigProvider styleConfigProvider) {
        instance.a1 = styleConfigProvider;
    }
}
