/*
 * Dagger members injector for BaseFragment of any view model type. It covers the same four fields
 * as the dialog fragment injector: orientation resolver, language provider, orientation manager
 * and profile style provider. The Providers are held from construction and resolved only inside
 * injectMembers, one get each and always in that order. The public static setters let component
 * code inject a single field directly, and because they write the fields rather than calling
 * methods, those fields must be visible in this package.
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
public final class BaseFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseFragment<VM>> {
    private final Provider<OrientationResolver> defaultOrientationResolverProvider;

    private final Provider<LanguageProvider> languageProvider;

    private final Provider<OrientationManager> orientationManagerProvider;

    private final Provider<ProfileStyleProvider> profileStyleProvider;

    // Stores the Providers without calling them; nothing is resolved until a fragment is injected.
    public BaseFragment_MembersInjector(Provider<OrientationResolver> defaultOrientationResolverProvider,
            Provider<LanguageProvider> languageProvider, Provider<OrientationManager> orientationManagerProvider,
            Provider<ProfileStyleProvider> profileStyleProvider) {
        this.defaultOrientationResolverProvider = defaultOrientationResolverProvider;
        this.languageProvider = languageProvider;
        this.orientationManagerProvider = orientationManagerProvider;
        this.profileStyleProvider = profileStyleProvider;
    }

    @Override
    public void injectMembers(BaseFragment<VM> instance) {
        // Every call resolves each Provider afresh, so a second injection of the same fragment
        // overwrites all four fields with whatever the Providers return then.
        injectDefaultOrientationResolver(instance, defaultOrientationResolverProvider.get());
        injectLanguageProvider(instance, languageProvider.get());
        injectOrientationManager(instance, orientationManagerProvider.get());
        injectProfileStyleProvider(instance, profileStyleProvider.get());
    }

    // Generic over VM only so it accepts any BaseFragment; the type argument plays no part in the
    // assignment.
    public static <VM extends BaseViewModel> void injectDefaultOrientationResolver(BaseFragment<VM> instance,
            OrientationResolver defaultOrientationResolver) {
        instance.defaultOrientationResolver = defaultOrientationResolver;
    }

    public static <VM extends BaseViewModel> void injectLanguageProvider(BaseFragment<VM> instance,
            LanguageProvider languageProvider) {
        instance.languageProvider = languageProvider;
    }

    public static <VM extends BaseViewModel> void injectOrientationManager(BaseFragment<VM> instance,
            OrientationManager orientationManager) {
        instance.orientationManager = orientationManager;
    }

    // Assigns the value as given, with no null check, so a null from the Provider ends up in the
    // field.
    public static <VM extends BaseViewModel> void injectProfileStyleProvider(BaseFragment<VM> instance,
            ProfileStyleProvider profileStyleProvider) {
        instance.profileStyleProvider = profileStyleProvider;
    }
}
