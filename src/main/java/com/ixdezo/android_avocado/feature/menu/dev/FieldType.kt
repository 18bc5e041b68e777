/*
 * Sealed hierarchy of field kinds sharing a data string; ServerEnvRelated also holds a feedback
 * URL.
 */
package com.ixdezo.android_avocado.feature.menu.dev

sealed class FieldType(val data: String) {
    class Switcher : FieldType("")
    class ServerEnvRelated(data: String, val feedbackUrl: String) : FieldType(data)
    class FbToken(data: String) : FieldType(data)
}
