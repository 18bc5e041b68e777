/*
 * Declares an internal singleton object None with no members or behavior.
 */
package com.ixdezo.android_avocado.util

internal object None
