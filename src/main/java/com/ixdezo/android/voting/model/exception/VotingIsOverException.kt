/*
 * Exception that holds the Voting it concerns in a private field.
 */
package com.ixdezo.android.voting.model.exception

import com.ixdezo.android.voting.model.Voting

class VotingIsOverException(private val voting: Voting) : Exception()
