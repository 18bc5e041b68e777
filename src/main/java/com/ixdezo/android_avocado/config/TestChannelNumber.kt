/*
 * Wraps a channel name string as an inline value class that satisfies Spliterable through its
 * name.
 */
package com.ixdezo.android_avocado.config

import com.ixdezo.android_avocado.helpers.spliterator.Spliterable

@JvmInline
value class TestChannelNumber(override val name: String) : Spliterable
