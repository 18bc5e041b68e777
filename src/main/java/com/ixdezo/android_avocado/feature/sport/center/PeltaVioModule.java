/*
 * An empty abstract class: it has no members and cannot be instantiated.
 */
package com.ixdezo.android_avocado.feature.sport.center;

public abstract class PeltaVioModule {}
