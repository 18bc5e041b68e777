/*
 * A Dagger factory that builds a SportAreaUiMapper with no dependencies. get() delegates to
 * newInstance(), so each call returns a new mapper.
 */
package com.ixdezo.android_avocado.feature.contentarea.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportAreaUiMapper_Factory implements Factory<SportAreaUiMapper> {
  @Override
  public SportAreaUiMapper get() {
    return newInstance();
  }

  public static SportAreaUiMapper newInstance() {
    return new SportAreaUiMapper();
  }

  /**
   * Holds one shared factory, which the JVM creates when this holder class is first used.
   */
  private static final class InstanceHolder {
    private static final SportAreaUiMapper_Factory INSTANCE = new SportAreaUiMapper_Factory();
  }
}
