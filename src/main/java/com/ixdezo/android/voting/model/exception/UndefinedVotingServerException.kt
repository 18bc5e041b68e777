package com.ixdezo.android.voting.model.exception

/**
 * The server failed without any error text, or sent no body at all.
 */
class UndefinedVotingServerException : Exception()
