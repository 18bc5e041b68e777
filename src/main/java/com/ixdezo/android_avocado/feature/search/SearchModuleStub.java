/*
 * Empty abstract class with no members to call or override.
 */
package com.ixdezo.android_avocado.feature.search;

public abstract class SearchModuleStub {
}
