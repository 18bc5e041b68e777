/*
 * Supplies a SourceMetadataBuilder from MobilePlayerModule's no-argument method, passing the
 * result through Dagger's null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideAnalyticsSourceMetadataFactoryFactory implements Factory<SourceMetadataBuilder> {
  private MobilePlayerModule module;

  /**
   * Only the module is stored, since the module method takes no arguments.
   */
  public MobilePlayerModule_ProvideAnalyticsSourceMetadataFactoryFactory(MobilePlayerModule module) {
    this.module = module;
  }

  /**
   * The factory is named for an analytics source metadata factory; the module method it calls is
   * provideSourceMetadataBuilder.
   */
  public static SourceMetadataBuilder provideSourceMetadataBuilder(MobilePlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSourceMetadataBuilder());
  }

  @Override
  public SourceMetadataBuilder get() {
    return provideSourceMetadataBuilder(module);
  }
}
