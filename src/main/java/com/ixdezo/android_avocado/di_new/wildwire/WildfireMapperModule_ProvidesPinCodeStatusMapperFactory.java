/*
 * Dagger factory for PinCodeStatusMapper with no dependencies beyond the module; each get() calls
 * the module method anew, since this class keeps no instance.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.PinCodeStatusMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesPinCodeStatusMapperFactory implements Factory<PinCodeStatusMapper> {
  private WildfireMapperModule module;

  public WildfireMapperModule_ProvidesPinCodeStatusMapperFactory(WildfireMapperModule module) {
    this.module = module;
  }

  public static PinCodeStatusMapper providePinCodeStatusMapper(WildfireMapperModule module) {
    // Returns the module's object unchanged, or throws a NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(module.providePinCodeStatusMapper());
  }

  @Override
  public PinCodeStatusMapper get() {
    return providePinCodeStatusMapper(module);
  }
}
