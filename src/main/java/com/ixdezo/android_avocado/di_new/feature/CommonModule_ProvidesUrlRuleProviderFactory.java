/*
 * Supplies a UrlRuleProvider by calling CommonModule.provideUrlRuleProvider on every get(), with
 * no inputs and no caching in this class.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.feature.videoplayer.utils.UrlRuleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvidesUrlRuleProviderFactory implements Factory<UrlRuleProvider> {
  private CommonModule module;

  public CommonModule_ProvidesUrlRuleProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public UrlRuleProvider get() {
    return provideUrlRuleProvider(module);
  }

  public static UrlRuleProvider provideUrlRuleProvider(CommonModule instance) {
    // A null returned by the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlRuleProvider());
  }
}
