/*
 * Abstract base for failure throwables; the message defaults to null.
 */
package com.ixdezo.android.domain.exception

abstract class Failure(message: String? = null) : Throwable(message)
