/*
 * Throwable subclass with no message or cause, for general start failures.
 */
package com.ixdezo.android.start.model

class GeneralStartError : Throwable()
