/*
 * Declares a class whose only member is an empty companion object.
 */
package com.ixdezo.android_avocado.feature.filter.model

class TestData {
    companion object
}
