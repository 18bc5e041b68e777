/*
 * Declares an empty abstract base type with no members or behavior of its own.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ChildProfileBase {
}
