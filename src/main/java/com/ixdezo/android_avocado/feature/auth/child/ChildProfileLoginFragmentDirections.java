/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixdezo.android_avocado.feature.auth.child;

public class ChildProfileLoginFragmentDirections {
}
