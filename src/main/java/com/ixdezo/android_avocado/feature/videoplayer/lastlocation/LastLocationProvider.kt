/*
 * Declares an empty interface that has no members to implement.
 */
package com.ixdezo.android_avocado.feature.videoplayer.lastlocation

interface LastLocationProvider
