/*
 * Checked exception that carries only a message, for navigation failures.
 */
package com.ixdezo.android_avocado.navigation

class NavigationException(message: String) : Exception(message)
