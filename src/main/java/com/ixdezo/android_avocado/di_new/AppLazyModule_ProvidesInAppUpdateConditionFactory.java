/*
 * Builds the UpdateConditionManager by pulling four dependencies from their providers and handing
 * them to AppLazyModule.provideUpdateConditionManager. get() is the instance entry point and
 * resolves every provider at call time. The static method does the delegation and can be called
 * without a factory instance. A null result from the module is rejected with a
 * NullPointerException by Preconditions.checkNotNullFromProvides, so the module method must not
 * return null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager;
import com.ixdezo.android_avocado.update.InAppUpdateSetting;
import com.ixdezo.android_avocado.update.UpdateConditionManager;
import com.ixdezo.android_avocado.update.banner.UpdateSnackBarManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLazyModule_ProvidesInAppUpdateConditionFactory implements Factory<UpdateConditionManager> {
    private final AppLazyModule module;
    private final Provider<InAppUpdateSetting> inAppUpdateSettingProvider;
    private final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider;
    private final Provider<AuthRepository> authRepositoryProvider;
    /**
     * UpdateSnackBarManager is the output type of
     * AppLazyModule_ProvidesUpdateBannerManagerFactory, so this binding sits downstream of the
     * snack-bar binding in the graph.
     */
    private final Provider<UpdateSnackBarManager> updateSnackBarManagerProvider;
    
    public AppLazyModule_ProvidesInAppUpdateConditionFactory(final AppLazyModule module, final Provider<InAppUpdateSetting> inAppUpdateSettingProvider, final Provider<UserProfileTypeConfigurationManager> userProfileTypeConfigurationManagerProvider, final Provider<AuthRepository> authRepositoryProvider, final Provider<UpdateSnackBarManager> updateSnackBarManagerProvider) {
        this.module = module;
        this.inAppUpdateSettingProvider = inAppUpdateSettingProvider;
        this.userProfileTypeConfigurationManagerProvider = userProfileTypeConfigurationManagerProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.updateSnackBarManagerProvider = updateSnackBarManagerProvider;
    }
    
    @Override
    public UpdateConditionManager get() {
        // Java evaluates arguments left to right, so the providers are resolved in declaration
        // order: setting, profile configuration manager, auth repository, then snack-bar manager.
        // If one provider throws, the ones after it are never called.
        return provideUpdateConditionManager(this.module, this.inAppUpdateSettingProvider.get(), this.userProfileTypeConfigurationManagerProvider.get(), this.authRepositoryProvider.get(), this.updateSnackBarManagerProvider.get());
    }
    
    public static UpdateConditionManager provideUpdateConditionManager(final AppLazyModule instance, final InAppUpdateSetting inAppUpdateSetting, final UserProfileTypeConfigurationManager userProfileTypeConfigurationManager, final AuthRepository authRepository, final UpdateSnackBarManager updateSnackBarManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateConditionManager(inAppUpdateSetting, userProfileTypeConfigurationManager, authRepository, updateSnackBarManager));
    }
}
