/*
 * Factory for the view model key string. get() delegates to provide(), which calls
 * KeyModule.provide() and passes the result through Dagger's not-null check, so a null key would
 * throw when it is provided. The qualifier marks this string as a Hilt view model key.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.viewmodel.ViewModelKeys")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AboutSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(AboutSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
