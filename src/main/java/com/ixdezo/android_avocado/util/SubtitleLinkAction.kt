/*
 * A function object that opens the stored link with the fragment's context when invoked;
 * requireContext throws if the fragment is not attached.
 */
package com.ixdezo.android_avocado.util

import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.helpers.extention.openLink

internal class SubtitleLinkAction(
    private val fragment: Fragment,
    private val link: String
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().openLink(link, true)
    }
}
