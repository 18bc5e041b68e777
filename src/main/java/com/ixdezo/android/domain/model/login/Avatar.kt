package com.ixdezo.android.domain.model.login

/**
 * A profile picture the user may choose.
 */
data class Avatar(val url: String)
