/*
 * Declares a generic listener interface that has no members here.
 */
package com.ixdezo.android_avocado.feature.search.adapter

interface SelectListener<T>
