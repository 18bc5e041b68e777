/*
 * Single-method listener; implementers receive onClosed with no arguments or result.
 */
package com.ixdezo.android_avocado.feature.voting.result;

public interface SuccessfulVotingCallback {
    void onClosed();
}
