/*
 * Empty class: it declares no members, so it offers no navigation actions.
 */
package com.ixdezo.android_avocado.base.error;

public class ErrorFragmentDirections {
}
