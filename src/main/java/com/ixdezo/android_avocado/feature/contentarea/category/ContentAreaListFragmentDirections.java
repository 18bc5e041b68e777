/*
 * Empty navigation directions class for the content area list fragment, with no actions defined.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

public class ContentAreaListFragmentDirections {
}
