/*
 * Hands out the PhoneVerifier built by RepositoryModule.providePhoneVerifier, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.util.phone.PhoneVerifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesPhoneVerifierFactory implements Factory<PhoneVerifier> {
  private final RepositoryModule module;

  public RepositoryModule_ProvidesPhoneVerifierFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PhoneVerifier get() {
    // Each call asks the module again; nothing is stored here.
    return providePhoneVerifier(module);
  }

  public static PhoneVerifier providePhoneVerifier(RepositoryModule instance) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneVerifier());
  }
}
