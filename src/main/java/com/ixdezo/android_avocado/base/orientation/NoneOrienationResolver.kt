/*
 * Always yields OrientationMode.None, so the activity's orientation request stays as it is.
 */
package com.ixdezo.android_avocado.base.orientation

import android.content.Context

class NoneOrienationResolver : OrientationResolver {

    override fun resolve(context: Context): OrientationMode = OrientationMode.None
}
