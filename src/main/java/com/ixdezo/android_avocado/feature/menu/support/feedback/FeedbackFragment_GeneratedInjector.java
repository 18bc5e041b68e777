/*
 * Hilt entry point installed in FragmentComponent, so that component implements
 * injectFeedbackFragment. Hilt_FeedbackFragment casts its component to this interface and calls it
 * from inject() to fill a FeedbackFragment's fields.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackFragment.class
)
@InstallIn(value = FragmentComponent.class)
@GeneratedEntryPoint
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment fragment);
}
