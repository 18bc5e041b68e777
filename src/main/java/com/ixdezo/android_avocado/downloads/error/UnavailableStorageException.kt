/*
 * Exception type with no message or cause, meant to be thrown and caught by its class alone.
 */
package com.ixdezo.android_avocado.downloads.error

class UnavailableStorageException : Exception()
