/*
 * Supplies the ContentAreaViewModel key string. Both get() and the static provide() return
 * KeyModule.provide() after checking that it is not null, so the two always give the same value.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() ever returns
    // null. Otherwise it hands the string back unchanged.
    return (String) Preconditions.checkNotNullFromProvides(ContentAreaViewModel_HiltModules.KeyModule.provide());
  }

  // Holds a single factory instance, which Java creates only when this nested class is first
  // initialized.
  private static final class InstanceHolder {
    private static final ContentAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentAreaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
