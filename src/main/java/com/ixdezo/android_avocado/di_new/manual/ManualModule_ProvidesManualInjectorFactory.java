/*
 * Builds the ManualFragmentInjector from the Set of FragmentInjector bindings. get() resolves the
 * whole Set through setProvider and gives it, with the stored ManualModule, to the static helper.
 * The helper calls provideManualFragmentInjector and throws NullPointerException if that returns
 * null. Nothing is cached, so each get() resolves the set again.
 */
package com.ixdezo.android_avocado.di_new.manual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualModule_ProvidesManualInjectorFactory implements Factory<ManualFragmentInjector> {
  private final ManualModule module;

  private final Provider<Set<FragmentInjector<?>>> setProvider;

  public ManualModule_ProvidesManualInjectorFactory(ManualModule module,
      Provider<Set<FragmentInjector<?>>> setProvider) {
    this.module = module;
    this.setProvider = setProvider;
  }

  @Override
  public ManualFragmentInjector get() {
    return provideManualFragmentInjector(module, setProvider.get());
  }

  public static ManualFragmentInjector provideManualFragmentInjector(ManualModule instance,
      Set<FragmentInjector<?>> setProvider) {
    // The parameter named setProvider already holds the resolved Set. This code does not check its
    // size, so an empty set reaches the module as is.
    return Preconditions.checkNotNullFromProvides(instance.provideManualFragmentInjector(setProvider));
  }
}
