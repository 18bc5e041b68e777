/*
 * Hashes strings as UTF-8 bytes with MD5 or SHA-1 and returns lowercase hex from toHexString.
 */
package com.ixdezo.android.voting.utils

import java.security.MessageDigest

object HashHelper {

    /**
     * Each algorithm has one lazily made shared digest, and callers lock on it because
     * MessageDigest keeps state until digest() resets it.
     */
    private val md5Hash: MessageDigest by lazy { MessageDigest.getInstance("MD5") }
    private val sha1Hash: MessageDigest by lazy { MessageDigest.getInstance("SHA-1") }

    fun md5(value: String): String {
        return synchronized(md5Hash) { md5Hash.digest(value.toByteArray()) }.toHexString()
    }

    fun sha1(value: String): String {
        return synchronized(sha1Hash) { sha1Hash.digest(value.toByteArray()) }.toHexString()
    }
}
