/*
 * Empty public class with no members; only Java's implicit no-argument constructor exists.
 */
package com.ixdezo.android_avocado.feature.contentarea;

public class ContentAreaFragmentDirections {
}
