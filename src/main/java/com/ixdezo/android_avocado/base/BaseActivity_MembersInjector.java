/*
 * Implements Dagger's MembersInjector contract for BaseActivity. The Provider is kept at
 * construction and resolved only when injectMembers runs. The value then goes through the public
 * static setter, which component code can also call directly without an injector instance.
 */
package com.ixdezo.android_avocado.base;

import com.ixdezo.android_avocado.di_new.manual.ManualFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger member injector for any BaseActivity. It sets only the fragment injector field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<ManualFragmentInjector> manualFragmentInjectorProvider;

    public BaseActivity_MembersInjector(Provider<ManualFragmentInjector> manualFragmentInjectorProvider) {
        this.manualFragmentInjectorProvider = manualFragmentInjectorProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Each call asks the Provider again, so injecting the same activity twice may replace the
        // field with a different object.
        injectFragmentInjector(instance, manualFragmentInjectorProvider.get());
    }

    public static void injectFragmentInjector(BaseActivity instance,
            ManualFragmentInjector manualFragmentInjector) {
        // Direct field write, so fragmentInjector must be visible within this package; the value
        // is stored exactly as given, with no null check.
        instance.fragmentInjector = manualFragmentInjector;
    }
}
