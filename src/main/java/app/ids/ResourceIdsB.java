/*
 * Exposes R.color.text_on_accent as one integer constant, assigned once in a static initializer.
 */
package app.ids;

import com.ixdezo.android_avocado.R;

public abstract class ResourceIdsB {
    public static final int resourceId;
    static {
        resourceId = R.color.text_on_accent;
    }
}
