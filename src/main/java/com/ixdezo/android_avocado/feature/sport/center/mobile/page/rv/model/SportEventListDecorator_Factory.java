/*
 * Dagger factory whose get builds a new SportEventListDecorator on every call through newInstance,
 * which needs no dependencies.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportEventListDecorator_Factory implements Factory<SportEventListDecorator> {
  @Override
  public SportEventListDecorator get() {
    return newInstance();
  }

  public static SportEventListDecorator newInstance() {
    return new SportEventListDecorator();
  }

  // Holder-class idiom: INSTANCE is created only when InstanceHolder is first loaded.
  private static final class InstanceHolder {
    private static final SportEventListDecorator_Factory INSTANCE = new SportEventListDecorator_Factory();
  }
}
