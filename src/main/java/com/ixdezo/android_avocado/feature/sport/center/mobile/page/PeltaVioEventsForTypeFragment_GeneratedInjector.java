package com.ixdezo.android_avocado.feature.sport.center.mobile.page;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Component entry point. inject() casts generatedComponent() to this type before calling it.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface PeltaVioEventsForTypeFragment_GeneratedInjector {
  void injectPeltaVioEventsForTypeFragment(PeltaVioEventsForTypeFragment peltaVioEventsForTypeFragmentUnsafe);
}
