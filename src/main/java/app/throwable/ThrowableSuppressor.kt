/*
 * Sends suppressed-exception calls to the platform Throwable methods when the runtime reports API
 * level 19 or higher, and to the inherited ThrowableHelper versions otherwise. The level is read
 * once, by reflection.
 */
package app.throwable

import throwable.ThrowableHelper

internal abstract class ThrowableSuppressor : ThrowableHelper() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
            return
        }
        super.addSuppressed(cause, exception)
    }

    @Suppress("NewApi")
    override fun getSuppressed2(exception: Throwable): List<Throwable> {
        if (isSdkAtLeast(19)) {
            return exception.suppressed.toList()
        }
        return super.getSuppressed2(exception)
    }

    private object SdkVersion {
        /**
         * Read once, when the object is first used; a missing class, a non-Int value or a value of
         * zero or less all become null.
         */
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null)
                .let { it as? Int }
                ?.takeIf { it > 0 }
        } catch (e: Throwable) {
            null
        }
    }

    // Unknown SDK version counts as new enough
    private fun isSdkAtLeast(sdkVersion: Int): Boolean = SdkVersion.sdkInt?.let { it >= sdkVersion } ?: true
}
