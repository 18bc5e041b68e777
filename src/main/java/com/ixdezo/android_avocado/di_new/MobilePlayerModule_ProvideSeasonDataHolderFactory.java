/*
 * Produces a SeasonDataHolder by calling MobilePlayerModule.provideSeasonDataHolder with no
 * dependencies. It repeats the call on each get() and fails on a null result.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.assetdetail.sesons.SeasonDataHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideSeasonDataHolderFactory implements Factory<SeasonDataHolder> {
  private MobilePlayerModule module;

  public MobilePlayerModule_ProvideSeasonDataHolderFactory(MobilePlayerModule module) {
    this.module = module;
  }

  @Override
  public SeasonDataHolder get() {
    // No providers are involved, so get() adds nothing beyond the module call and the null check.
    return provideSeasonDataHolder(module);
  }

  public static SeasonDataHolder provideSeasonDataHolder(MobilePlayerModule instance) {
    SeasonDataHolder result = instance.provideSeasonDataHolder();
    // A null holder ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
