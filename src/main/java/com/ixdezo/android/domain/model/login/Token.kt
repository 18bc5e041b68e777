package com.ixdezo.android.domain.model.login

/**
 * A login token handed over by a call-back link.
 */
data class Token(val data: String)
