/*
 * Picks PortraitLockMode when the context's resources report a tablet, and LandscapeLockMode
 * otherwise, including when resources is null.
 */
package orientation

import android.content.Context
import com.ixdezo.android_avocado.util.isTablet

class TabletAwareResolver : NavigationArgs {
    override fun resolve(context: Context): OrientationMode =
        if (context.resources?.let { isTablet(it) } == true) {
            OrientationMode.PortraitLockMode
        } else {
            OrientationMode.LandscapeLockMode
        }
}
