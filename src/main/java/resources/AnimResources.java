/*
 * Re-exports two fade animation resource ids as constants; the private constructor blocks
 * instantiation.
 */
package resources;

import com.ixdezo.android_avocado.R;

public final class AnimResources {
    public static final int onesignal_fade_in = R.anim.onesignal_fade_in;
    public static final int onesignal_fade_out = R.anim.onesignal_fade_out;

    private AnimResources() {
    }
}
