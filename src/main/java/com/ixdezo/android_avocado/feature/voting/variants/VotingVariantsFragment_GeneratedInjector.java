/*
 * Entry point installed in FragmentComponent with one method that injects the dependencies of a
 * VotingVariantsFragment from the fragment's component.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VotingVariantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VotingVariantsFragment_GeneratedInjector {
  void injectVotingVariantsFragment(VotingVariantsFragment votingVariantsFragment);
}
