/*
 * Entry point installed in the activity component: Hilt_VotingActivity casts its component to this
 * interface and calls injectVotingActivity to fill the activity's injected members.
 */
package com.ixdezo.android_avocado.feature.voting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VotingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VotingActivity_GeneratedInjector {
  void injectVotingActivity(VotingActivity activity);
}
