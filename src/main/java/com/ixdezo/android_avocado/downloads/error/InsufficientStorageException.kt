/*
 * Exception for too little storage, with a default message.
 */
package com.ixdezo.android_avocado.downloads.error

class InsufficientStorageException(message: String = "Not enough space") : Exception(message)
