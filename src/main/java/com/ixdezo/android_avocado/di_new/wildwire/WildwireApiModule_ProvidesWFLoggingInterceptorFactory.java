/*
 * Supplies WFLoggingInterceptor by calling WildwireApiModule through a static method that rejects
 * null; get() forwards the stored module.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.interceptor.WFLoggingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildwireApiModule_ProvidesWFLoggingInterceptorFactory implements Factory<WFLoggingInterceptor> {
  private WildwireApiModule module;

  public WildwireApiModule_ProvidesWFLoggingInterceptorFactory(WildwireApiModule module) {
    this.module = module;
  }

  /**
   * Static alternative to the constructor; each call wraps the given module in a new factory
   * instance.
   */
  public static WildwireApiModule_ProvidesWFLoggingInterceptorFactory create(WildwireApiModule module) {
    return new WildwireApiModule_ProvidesWFLoggingInterceptorFactory(module);
  }

  /**
   * Calls the module every time, so get() returns whatever instance the module hands back on that
   * call.
   */
  public static WFLoggingInterceptor provideWFLoggingInterceptor(WildwireApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWFLoggingInterceptor());
  }

  @Override
  public WFLoggingInterceptor get() {
    return provideWFLoggingInterceptor(module);
  }
}
