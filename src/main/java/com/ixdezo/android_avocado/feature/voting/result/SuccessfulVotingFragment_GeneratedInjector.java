/*
 * Entry point installed in FragmentComponent whose single method injects a
 * SuccessfulVotingFragment; Hilt_SuccessfulVotingFragment casts its component to this type and
 * calls it from injectIfNecessary.
 */
package com.ixdezo.android_avocado.feature.voting.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessfulVotingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessfulVotingFragment_GeneratedInjector {
  void injectSuccessfulVotingFragment(SuccessfulVotingFragment successfulVotingFragment);
}
