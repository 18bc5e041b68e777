/*
 * Exception for a failure the voting server reported, keeping the server's text as its message.
 */
package com.ixdezo.android.voting.model.exception

class VotingServerException(message: String) : Exception(message)
