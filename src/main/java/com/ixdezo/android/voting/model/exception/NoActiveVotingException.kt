package com.ixdezo.android.voting.model.exception

/**
 * The server reports that no voting is running now.
 */
class NoActiveVotingException : Exception()
