/*
 * Supplies OrderPrefs that AppModule builds from a SharedPreferences instance. get() pulls the
 * preferences from its provider, and the static helper forwards them to the module, throwing
 * NullPointerException if the module returns null. The factory stores no OrderPrefs of its own.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.SharedPreferences;

import com.ixdezo.android_avocado.feature.payment.OrderPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesOrderPrefsFactory implements Factory<OrderPrefs> {
  private AppModule module;

  private Provider preferences;

  public static OrderPrefs provideOrderPrefs(AppModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPrefs(preferences));
  }

  @Override
  public OrderPrefs get() {
    return provideOrderPrefs(module, (SharedPreferences) preferences.get());
  }
}
