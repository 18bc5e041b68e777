package app.avocado

import com.ixdezo.android_avocado.helpers.spliterator.Spliterable

/**
 * Wraps a name string. It is boxed when used as Spliterable.
 */
@JvmInline
value class TestChannelNumber(override val name: String) : Spliterable
