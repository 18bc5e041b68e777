/*
 * Wraps a UserPrefs into a UserPrefsDecorator through AppModule.provideUserPrefsDecorator. get()
 * resolves UserPrefs from prefsProvider and hands it to the static method, which checks that the
 * result is not null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.data.storage.UserPrefs;
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesUserPrefsDecoratorFactory implements Factory<UserPrefsDecorator> {
  private AppModule module;

  private Provider<UserPrefs> prefsProvider;

  @Override
  public UserPrefsDecorator get() {
    // prefsProvider is asked again on every get(), and that provider decides whether the same
    // UserPrefs comes back each time.
    return provideUserPrefsDecorator(module, prefsProvider.get());
  }

  public static UserPrefsDecorator provideUserPrefsDecorator(AppModule instance,
      UserPrefs prefsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPrefsDecorator(prefsProvider));
  }
}
