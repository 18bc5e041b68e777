/*
 * Hashes strings to lowercase hex with MD5 or SHA-1, reusing one lazily created MessageDigest per
 * algorithm.
 */
package app.hash

import java.security.MessageDigest

object Digests {
    private val md5Digest: MessageDigest by lazy { createMd5Digest() }
    private val sha1Digest: MessageDigest by lazy { createSha1Digest() }

    private fun createMd5Digest(): MessageDigest = MessageDigest.getInstance("MD5")
    private fun createSha1Digest(): MessageDigest = MessageDigest.getInstance("SHA-1")

    /**
     * The shared digest is locked because MessageDigest is not thread-safe, and digest() resets it
     * for the next call.
     */
    fun md5Hex(value: String): String =
        HexUtils.toHex(synchronized(md5Digest) { md5Digest.digest(value.toByteArray()) })

    fun sha1Hex(value: String): String =
        HexUtils.toHex(synchronized(sha1Digest) { sha1Digest.digest(value.toByteArray()) })
}
