/*
 * Declares a singleton object that has no members.
 */
package com.ixdezo.android.core.utils

object RatingUtils
