/*
 * Two singleton states for the my-video fragment: Created and Held.
 */
package com.ixdezo.android_avocado.feature.myvideo.model

sealed class MyVideoFragmentState {
    object Created : MyVideoFragmentState()
    object Held : MyVideoFragmentState()
}
