/*
 * Empty abstract class with no members, fields or behavior of its own.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

public abstract class PasswordRestorePlaceholder {
}
