package tv.oneplusone.core.ui.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.a
import androidx.compose.ui.semantics.semantics

/**
 * Sets the semantics flag to true and adds the tag as the test tag.
 */
fun Modifier.withSemanticsTag(tag: String): Modifier {
    fun SemanticsPropertyReceiver.setSemanticsFlag() {
        a(true)
    }

    return semantics { setSemanticsFlag() }.testTag(tag)
}
