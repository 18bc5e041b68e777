/*
 * Compile-time constants, so VotingApi can embed them in annotation strings.
 */
package com.ixdezo.android.voting.network

internal object ApiParams {
    // Authorization
    const val CHANNEL = "kyivstartv"
    const val TOKEN = "YOUR_API_TOKEN"
}
