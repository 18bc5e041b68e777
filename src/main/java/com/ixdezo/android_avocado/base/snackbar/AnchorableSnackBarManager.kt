/*
 * Declares a class with no members, so it holds no state and defines no behavior.
 */
package com.ixdezo.android_avocado.base.snackbar

class AnchorableSnackBarManager {
}
