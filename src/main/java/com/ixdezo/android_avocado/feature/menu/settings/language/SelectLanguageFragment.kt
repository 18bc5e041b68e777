/*
 * Shows the selectable languages in a list and turns a tap into a change-language dialog. The view
 * model's list feeds the adapter, but a tap goes to the view model first. The fragment navigates
 * only when the view model posts NeedChangeLanguage, and it passes the chosen AppLanguage under
 * the key "appLanguage". Observers are tied to viewLifecycleOwner, so they stop with the view
 * rather than with the fragment.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android.domain.model.menu.settings.language.LanguageEvent
import com.ixdezo.android.domain.model.menu.settings.language.LanguageItem
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSelectLanguageBinding
import kotlin.properties.Delegates
import navigation.navigateTo

class SelectLanguageFragment : Hilt_SelectLanguageFragment() {

    private val viewModel: SelectLanguageViewModel by viewModels()
    /**
     * Reading this before onCreateView assigns it throws IllegalStateException.
     */
    private var layout by Delegates.notNull<FragmentSelectLanguageBinding>()
    /**
     * Unsynchronised lazy creation; the adapter is touched only in setupRecycler and
     * observeLanguageList.
     */
    private val adapter: LanguageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LanguageAdapter(::navigateToConfirmDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        layout = FragmentSelectLanguageBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecycler()
        initObservers()
    }

    private fun setupToolbar() {
        val toolbar = layout.toolbar.toolbar
        toolbar.setupWithNavController(findNavController())
        layout.toolbar.toolbar.setTitle(getString(R.string.language_title))
    }

    private fun setupRecycler() {
        layout.languageRecycler.adapter = adapter
    }

    private fun initObservers() {
        viewModel.languageList.observe(viewLifecycleOwner, ::observeLanguageList)
        viewModel.events.observe(viewLifecycleOwner, ::observeEvents)
    }

    /**
     * No navigation happens here; observeEvents navigates later, and only if the view model posts
     * an event for this tap.
     */
    private fun navigateToConfirmDialog(languageItem: LanguageItem) {
        viewModel.requestLanguageChange(languageItem)
    }

    /**
     * Other event types, such as RestartAppEvent, also arrive here and are ignored by this screen.
     */
    private fun observeEvents(event: LanguageEvent?) {
        if (event is LanguageEvent.NeedChangeLanguage) {
            navigateTo(
                R.id.action_selectLanguageFragment_to_changeLanguageDialog,
                bundleOf("appLanguage" to event.appLanguage)
            )
        }
    }

    private fun observeLanguageList(list: List<LanguageItem>) {
        adapter.submitList(list)
    }
}
