/*
 * Declares a Hilt entry point in the fragment component through which a VoteFragment gets its
 * dependencies injected.
 */
package com.ixdezo.android_avocado.feature.voting.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = VoteFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VoteFragment_GeneratedInjector {
   /**
    * Fills the given fragment's injected members from the fragment component's bindings.
    */
   void injectVoteFragment(VoteFragment fragment);
}
