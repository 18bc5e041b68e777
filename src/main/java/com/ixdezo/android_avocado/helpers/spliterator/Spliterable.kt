/*
 * Contract for any item that exposes a name to be joined.
 */
package com.ixdezo.android_avocado.helpers.spliterator

interface Spliterable {
    val name: String
}
