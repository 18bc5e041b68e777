/*
 * Builds a PhoneSelector on demand from an AuthModule and a Fragment supplied through a Provider.
 * get() resolves the fragment, then hands it with the module to the static providePhoneSelector,
 * which calls the module method and rejects a null result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import androidx.fragment.app.Fragment;

import com.ixdezo.android_avocado.util.PhoneSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvidesPhoneSelectorFactory implements Factory<PhoneSelector> {
  /**
   * Module whose providePhoneSelector method does the actual construction; it is set only in the
   * constructor.
   */
  private AuthModule module;

  /**
   * Resolved again on every get(), so each PhoneSelector is built from whatever Fragment the
   * provider returns at that moment.
   */
  private Provider<Fragment> fragmentProvider;

  public AuthModule_ProvidesPhoneSelectorFactory(AuthModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static AuthModule_ProvidesPhoneSelectorFactory create(AuthModule module,
      Provider<Fragment> fragmentProvider) {
    return new AuthModule_ProvidesPhoneSelectorFactory(module, fragmentProvider);
  }

  @Override
  public PhoneSelector get() {
    return providePhoneSelector(module, fragmentProvider.get());
  }

  public static PhoneSelector providePhoneSelector(AuthModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null PhoneSelector.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneSelector(fragment));
  }
}
