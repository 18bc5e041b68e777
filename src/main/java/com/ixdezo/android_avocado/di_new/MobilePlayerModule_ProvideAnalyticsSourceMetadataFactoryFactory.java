package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.analytics.player.SourceMetadataBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for SourceMetadataBuilder, although the class name says AnalyticsSourceMetadataFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePlayerModule_ProvideAnalyticsSourceMetadataFactoryFactory implements Factory<SourceMetadataBuilder> {
  private MobilePlayerModule module;

  /**
   * The static name provideAnalyticsSourceMetadata differs from the module method it calls,
   * provideSourceMetadataBuilder.
   */
  public static SourceMetadataBuilder provideAnalyticsSourceMetadata(MobilePlayerModule instance) {
    return Preconditions.d(instance.provideSourceMetadataBuilder());
  }

  @Override
  public SourceMetadataBuilder get() {
    return provideAnalyticsSourceMetadata(module);
  }
}
