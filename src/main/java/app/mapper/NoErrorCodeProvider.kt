/*
 * Error-by-code lookup that returns null for every code.
 */
package app.mapper

import com.ixdezo.android.wildfire.network.errors.ErrorByCodeProvider

class NoErrorCodeProvider : ErrorByCodeProvider {
    override fun provide(errorCode: Int): String? {
        return null
    }
}
