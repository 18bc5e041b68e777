/*
 * Tests whether an EditPasswordErrors value equals the NotError singleton.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password.utils

fun EditPasswordErrors.isNotError(): Boolean {
    return this == EditPasswordErrors.NotError
}
