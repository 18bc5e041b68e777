/*
 * Fragment that only inflates the fragment_empty_placeholder layout, passing false so the fragment
 * manager, not this code, attaches it to the container.
 */
package com.ixdezo.android_avocado.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.R

class EmptyPlaceholderFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_empty_placeholder, container, false)
    }
}
