/*
 * Builds a text fingerprint of the app's signing certificates by hashing each signature with
 * SHA-1, Base64-encoding it and joining the results with colons. A failed package lookup or a
 * missing algorithm yields an empty string instead of an exception.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {

    @JvmStatic
    fun getSignatureHash(ctx: Context): String {
        return try {
            // Retrieve package signatures
            @Suppress("DEPRECATION")
            val signatures = ctx.packageManager
                .getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures

            // Concatenate all signature hashes (separated by a colon)
            val signatureHash = StringBuilder()

            // Create MessageDigest instance for SHA-1
            val messageDigest = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                // digest() resets the MessageDigest, so each signature is hashed on its own rather
                // than chained onto the previous one.
                messageDigest.update(signature.toByteArray())
                // Base64.DEFAULT ends each encoding with a newline, which stays in the result
                // before each colon.
                signatureHash.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                signatureHash.append(":")
            }

            // Remove the trailing colon if any
            if (signatureHash.isNotEmpty()) {
                // This drops only the final colon; the newline before it remains.
                signatureHash.setLength(signatureHash.length - 1)
            }

            // Convert to string and return
            signatureHash.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
