/*
 * Hilt entry point installed in the fragment component. Calling
 * injectContentUnavailableErrorFragment on that component fills the given fragment's injected
 * fields.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentUnavailableErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentUnavailableErrorFragment_GeneratedInjector {
  void injectContentUnavailableErrorFragment(ContentUnavailableErrorFragment contentUnavailableErrorFragment);
}
