/*
 * Fills five fields of a DownloadSettingDialog from five providers. The constructor only stores
 * the providers. On every call, injectMembers asks each provider for a value and passes it to a
 * static setter, in a fixed order. The setters write the dialog's fields directly, so those fields
 * must be visible from this package, and each setter can also be called alone with a value already
 * in hand.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download;

import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.StyleConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

import tv.oneplusone.player.core.settings.provider.SettingLabelProvider;

@DaggerGenerated
@QualifierMetadata
public final class DownloadSettingDialog_MembersInjector implements MembersInjector<DownloadSettingDialog> {
    /**
     * Feeds the dialog field named defaultOrientationResolver, not a field named after this
     * provider.
     */
    private final Provider<OrientationResolver> orientationResolverProvider;

    private final Provider<DownloadSettingProvider> downloadSettingProviderProvider;

    private final Provider<OrientationManager> orientationManagerProvider;

    private final Provider<SettingLabelProvider> settingLabelProviderProvider;

    private final Provider<StyleConfigProvider> styleConfigProviderProvider;

    /**
     * Every provider is stored as given and none is called here, so creating the injector resolves
     * no dependency.
     */
    public DownloadSettingDialog_MembersInjector(Provider<OrientationResolver> orientationResolverProvider,
            Provider<DownloadSettingProvider> downloadSettingProviderProvider,
            Provider<OrientationManager> orientationManagerProvider,
            Provider<SettingLabelProvider> settingLabelProviderProvider,
            Provider<StyleConfigProvider> styleConfigProviderProvider) {
        this.orientationResolverProvider = orientationResolverProvider;
        this.downloadSettingProviderProvider = downloadSettingProviderProvider;
        this.orientationManagerProvider = orientationManagerProvider;
        this.settingLabelProviderProvider = settingLabelProviderProvider;
        this.styleConfigProviderProvider = styleConfigProviderProvider;
    }

    @Override
    public void injectMembers(DownloadSettingDialog instance) {
        // Values are fetched anew for each dialog and none is kept here, so what the dialog
        // receives depends only on what each provider returns.
        injectOrientationResolver(instance, orientationResolverProvider.get());
        injectDownloadSettingProvider(instance, downloadSettingProviderProvider.get());
        injectOrientationManager(instance, orientationManagerProvider.get());
        injectSettingLabelProvider(instance, settingLabelProviderProvider.get());
        injectStyleConfigProvider(instance, styleConfigProviderProvider.get());
    }

    /**
     * Plain field write with no null check, so a null argument leaves the field null.
     */
    public static void injectOrientationResolver(DownloadSettingDialog instance, OrientationResolver orientationResolver) {
        instance.defaultOrientationResolver = orientationResolver;
    }

    public static void injectDownloadSettingProvider(DownloadSettingDialog instance, DownloadSettingProvider downloadSettingProvider) {
        instance.downloadSettingProvider = downloadSettingProvider;
    }

    public static void injectOrientationManager(DownloadSettingDialog instance, OrientationManager orientationManager) {
        instance.orientationManager = orientationManager;
    }

    public static void injectSettingLabelProvider(DownloadSettingDialog instance, SettingLabelProvider settingLabelProvider) {
        instance.settingLabelProvider = settingLabelProvider;
    }

    public static void injectStyleConfigProvider(DownloadSettingDialog instance, StyleConfigProvider styleConfigProvider) {
        instance.styleConfigProvider = styleConfigProvider;
    }
}
