/*
 * Declares an empty public class with no fields, methods or constructors in the dev menu package.
 */
package com.ixdezo.android_avocado.feature.menu.dev;

public class DevFragmentDirections {
}
