/*
 * Declares an Exception subclass that takes a required message and no cause.
 */
package com.ixdezo.android_avocado.feature.voting.payment

class VotingPaymentException(message: String) : Exception(message)
