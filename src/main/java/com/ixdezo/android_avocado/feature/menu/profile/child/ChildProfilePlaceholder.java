/*
 * Declares an abstract class that has no members of its own.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child;

public abstract class ChildProfilePlaceholder {

}
