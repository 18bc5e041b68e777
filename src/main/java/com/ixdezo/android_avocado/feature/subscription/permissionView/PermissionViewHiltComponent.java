/*
 * Declares an empty abstract type in this package, with no members.
 */
package com.ixdezo.android_avocado.feature.subscription.permissionView;

public abstract class PermissionViewHiltComponent {
}
