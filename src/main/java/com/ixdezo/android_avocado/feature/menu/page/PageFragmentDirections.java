/*
 * Empty holder class with no navigation actions or members.
 */
package com.ixdezo.android_avocado.feature.menu.page;

public class PageFragmentDirections {
}
