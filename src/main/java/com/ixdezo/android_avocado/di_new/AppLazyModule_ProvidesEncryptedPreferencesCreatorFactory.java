/*
 * Supplies an EncryptedPreferencesCreator to the Dagger graph by passing an Android Context to
 * AppLazyModule.provideEncryptedPreferencesCreator. get() reads the Context from its Provider and
 * calls the static provideEncryptedPreferencesCreator, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.util.EncryptedPreferencesCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvidesEncryptedPreferencesCreatorFactory implements Factory<EncryptedPreferencesCreator> {
    private AppLazyModule module;

    // Read only inside get(), so building this factory does not touch the Context.
    private Provider<Context> contextProvider;

    public AppLazyModule_ProvidesEncryptedPreferencesCreatorFactory(
            AppLazyModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppLazyModule_ProvidesEncryptedPreferencesCreatorFactory create(
            AppLazyModule module, Provider<Context> contextProvider) {
        return new AppLazyModule_ProvidesEncryptedPreferencesCreatorFactory(module, contextProvider);
    }

    public static EncryptedPreferencesCreator provideEncryptedPreferencesCreator(
            AppLazyModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideEncryptedPreferencesCreator(context));
    }

    @Override
    public EncryptedPreferencesCreator get() {
        // Nothing is cached, so two calls build two creators unless the module itself returns a
        // shared one.
        return provideEncryptedPreferencesCreator(module, contextProvider.get());
    }
}
