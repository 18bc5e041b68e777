/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixdezo.android_avocado.feature.filter;

public class FilterResultFragmentDirections {
}
