/*
 * Supplies UserProfileTypeConfigurationManager by resolving a StyleProfileManager and passing it
 * to AppLazyModule.provideUserProfileTypeConfigurationManager. The same type is a dependency of
 * both the update condition factory and the analytics manager factory in this package, so a
 * failure here surfaces when either of those is built.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesUserProfileTypeConfigurationManagerFactory implements Factory<UserProfileTypeConfigurationManager> {
    private final AppLazyModule module;
    /**
     * Stored as a Provider, so the style profile manager is only created when a configuration
     * manager is requested.
     */
    private final Provider<StyleProfileManager> styleProfileManagerProvider;
    
    public AppLazyModule_ProvidesUserProfileTypeConfigurationManagerFactory(final AppLazyModule module, final Provider<StyleProfileManager> styleProfileManagerProvider) {
        this.module = module;
        this.styleProfileManagerProvider = styleProfileManagerProvider;
    }
    
    @Override
    public UserProfileTypeConfigurationManager get() {
        return provideUserProfileTypeConfigurationManager(this.module, this.styleProfileManagerProvider.get());
    }
    
    public static UserProfileTypeConfigurationManager provideUserProfileTypeConfigurationManager(final AppLazyModule instance, final StyleProfileManager styleProfileManager) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserProfileTypeConfigurationManager(styleProfileManager));
    }
}
