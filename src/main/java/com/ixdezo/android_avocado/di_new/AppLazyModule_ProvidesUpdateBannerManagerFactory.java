/*
 * Creates UpdateSnackBarManager from an InAppUpdateSetting via
 * AppLazyModule.provideUpdateSnackBarManager. That type is an input of the update condition
 * factory, whose result in turn feeds the InAppUpdateManager factory.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.update.InAppUpdateSetting;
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
public final class AppLazyModule_ProvidesUpdateBannerManagerFactory implements Factory<UpdateSnackBarManager> {
    private final AppLazyModule module;
    private final Provider<InAppUpdateSetting> inAppUpdateSettingProvider;
    
    public AppLazyModule_ProvidesUpdateBannerManagerFactory(final AppLazyModule module, final Provider<InAppUpdateSetting> inAppUpdateSettingProvider) {
        this.module = module;
        this.inAppUpdateSettingProvider = inAppUpdateSettingProvider;
    }
    
    @Override
    public UpdateSnackBarManager get() {
        // Each call resolves the setting provider before calling the module. A null return throws
        // NullPointerException.
        return provideUpdateSnackBarManager(this.module, this.inAppUpdateSettingProvider.get());
    }
    
    public static UpdateSnackBarManager provideUpdateSnackBarManager(final AppLazyModule instance, final InAppUpdateSetting inAppUpdateSetting) {
        return Preconditions.checkNotNullFromProvides(instance.provideUpdateSnackBarManager(inAppUpdateSetting));
    }
}
