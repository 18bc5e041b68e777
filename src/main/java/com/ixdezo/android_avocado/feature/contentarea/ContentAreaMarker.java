/*
 * Empty abstract class with no fields or methods; it cannot be instantiated directly.
 */
package com.ixdezo.android_avocado.feature.contentarea;

public abstract class ContentAreaMarker {
}
