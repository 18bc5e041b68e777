/*
 * Declares an empty singleton object with no members.
 */
package com.ixdezo.android_avocado.config

object BackendConstant
