/*
 * Builds a modifier that gives a composable a test tag and also exposes that tag as a resource id.
 */
package tv.oneplusone.core.ui.utils

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(tag: String): Modifier {
    // With testTagsAsResourceId set, UI Automator can find the node by its test tag as a resource
    // id.
    fun SemanticsPropertyReceiver.setSemanticsFlag() {
        testTagsAsResourceId = true
    }

    return semantics { setSemanticsFlag() }.testTag(tag)
}
