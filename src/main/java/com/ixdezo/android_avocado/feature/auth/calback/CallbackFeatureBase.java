/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

public abstract class CallbackFeatureBase {}
