/*
 * Entry point installed in the fragment component: Hilt_VotingPaymentFragment casts its component
 * to this interface and calls injectVotingPaymentFragment to fill the fragment's injected members.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VotingPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VotingPaymentFragment_GeneratedInjector {
  void injectVotingPaymentFragment(VotingPaymentFragment fragment);
}
