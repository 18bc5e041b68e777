/*
 * Formats bytes as lowercase hex and converts seconds to milliseconds.
 */
package app.hash

object HexUtils {
    fun toHex(bytes: ByteArray): String = bytes.joinToString(separator = "") { "%02x".format(it) }

    fun secondsToMillis(seconds: Int): Int = seconds * 1000
}
