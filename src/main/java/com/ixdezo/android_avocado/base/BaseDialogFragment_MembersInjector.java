/*
 * Dagger members injector for BaseDialogFragment of any view model type. It sets four fields: the
 * default orientation resolver, the language provider, the orientation manager and the profile
 * style provider. Each Provider is stored at construction and resolved only when injectMembers
 * runs, with one get per field in that fixed order. The type parameter VM only carries the
 * fragment's type through; no code here uses it. The static setters are public so component code
 * can inject single fields without an injector instance.
 */
package com.ixdezo.android_avocado.base;

import com.ixdezo.android.data.storage.provider.LanguageProvider;
import com.ixdezo.android_avocado.base.orientation.OrientationManager;
import com.ixdezo.android_avocado.base.orientation.OrientationResolver;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseDialogFragment<VM>> {
    private final Provider<OrientationResolver> defaultOrientationResolverProvider;

    private final Provider<LanguageProvider> languageProvider;

    private final Provider<OrientationManager> orientationManagerProvider;

    private final Provider<ProfileStyleProvider> profileStyleProvider;

    // Only keeps the Providers and calls none of them, so building the injector resolves no
    // dependency.
    public BaseDialogFragment_MembersInjector(Provider<OrientationResolver> defaultOrientationResolverProvider,
            Provider<LanguageProvider> languageProvider, Provider<OrientationManager> orientationManagerProvider,
            Provider<ProfileStyleProvider> profileStyleProvider) {
        this.defaultOrientationResolverProvider = defaultOrientationResolverProvider;
        this.languageProvider = languageProvider;
        this.orientationManagerProvider = orientationManagerProvider;
        this.profileStyleProvider = profileStyleProvider;
    }

    @Override
    public void injectMembers(BaseDialogFragment<VM> instance) {
        // One get per field on every call: injecting the same dialog fragment twice asks every
        // Provider again and overwrites all four fields.
        injectDefaultOrientationResolver(instance, defaultOrientationResolverProvider.get());
        injectLanguageProvider(instance, languageProvider.get());
        injectOrientationManager(instance, orientationManagerProvider.get());
        injectProfileStyleProvider(instance, profileStyleProvider.get());
    }

    // Static and generic over VM so a caller can set this field on any BaseDialogFragment without
    // the injector; the direct write means the field must be visible in this package.
    public static <VM extends BaseViewModel> void injectDefaultOrientationResolver(
            BaseDialogFragment<VM> instance, OrientationResolver defaultOrientationResolver) {
        instance.defaultOrientationResolver = defaultOrientationResolver;
    }

    public static <VM extends BaseViewModel> void injectLanguageProvider(BaseDialogFragment<VM> instance,
            LanguageProvider languageProvider) {
        instance.languageProvider = languageProvider;
    }

    public static <VM extends BaseViewModel> void injectOrientationManager(BaseDialogFragment<VM> instance,
            OrientationManager orientationManager) {
        instance.orientationManager = orientationManager;
    }

    // Like the other setters, it assigns without a null check, so a null from the Provider is
    // stored as is.
    public static <VM extends BaseViewModel> void injectProfileStyleProvider(BaseDialogFragment<VM> instance,
            ProfileStyleProvider profileStyleProvider) {
        instance.profileStyleProvider = profileStyleProvider;
    }
}
