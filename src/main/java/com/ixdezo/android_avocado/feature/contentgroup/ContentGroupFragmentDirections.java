/*
 * Empty class; it declares no navigation actions or members.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

public class ContentGroupFragmentDirections {
}
