/*
 * Resolves every context to NoLockMode, so no orientation is requested.
 */
package orientation

import android.content.Context

class UnlockedResolver : NavigationArgs {
    override fun resolve(context: Context): OrientationMode = OrientationMode.NoLockMode
}
