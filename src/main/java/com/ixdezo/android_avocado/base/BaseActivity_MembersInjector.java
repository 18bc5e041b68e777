package com.ixdezo.android_avocado.base;

import com.ixdezo.android_avocado.di_new.manual.ManualFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger member injector for any BaseActivity, whatever its view model type. It sets only the
 * fragment injector field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseActivity<VM>> {
    private final Provider<ManualFragmentInjector> manualFragmentInjectorProvider;

    public BaseActivity_MembersInjector(Provider<ManualFragmentInjector> manualFragmentInjectorProvider) {
        this.manualFragmentInjectorProvider = manualFragmentInjectorProvider;
    }

    @Override
    public void injectMembers(BaseActivity<VM> instance) {
        // A new get() on each injection, so the provider's scope decides whether activities share
        // one injector.
        injectFragmentInjector(instance, manualFragmentInjectorProvider.get());
    }

    public static <VM extends BaseViewModel> void injectFragmentInjector(BaseActivity<VM> instance,
            ManualFragmentInjector manualFragmentInjector) {
        instance.fragmentInjector = manualFragmentInjector;
    }
}
