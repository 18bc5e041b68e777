/*
 * Dagger factory for the KeyModule string. Both get and the static provide return
 * KeyModule.provide, and checkNotNullFromProvides throws if that returns null. InstanceHolder
 * builds one shared factory lazily, when the holder class is first initialized.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditPinCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditPinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
