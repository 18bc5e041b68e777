/*
 * Declares an internal class with no members or constructor parameters.
 */
package com.ixdezo.android_avocado.base.group.paging

internal class PagingListenerKt
