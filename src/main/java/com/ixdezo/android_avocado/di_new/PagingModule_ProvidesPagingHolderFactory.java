/*
 * Supplies a HashMap from String to Integer produced by PagingModule.provideHashMap, with no other
 * inputs. get() passes the stored module to the static method, which null-checks the map.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagingModule_ProvidesPagingHolderFactory implements Factory<HashMap<String, Integer>> {
  private PagingModule module;

  public PagingModule_ProvidesPagingHolderFactory(PagingModule module) {
    this.module = module;
  }

  public static HashMap<String, Integer> provideHashMap(PagingModule instance) {
    // A null map from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHashMap());
  }

  @Override
  public HashMap<String, Integer> get() {
    // The module is asked again on each call; this class keeps no map of its own.
    return provideHashMap(module);
  }
}
