/*
 * Shows the variants of one filter, picked by the id in the fragment arguments, in a two-column
 * pinned grid and a vertical list. On create it finds that filter among the activity-scoped view
 * model's current filters and binds it to the fragment-scoped variant view model. Later emissions
 * of the shared filters LiveData rebind it the same way. Clicks in either adapter go to the
 * variant view model, which gets the shared listener and a pending action that writes the built
 * selection back to the shared filter state. The listener and adapters are released when the view
 * is destroyed.
 */
package com.ixdezo.android_avocado.feature.filter.variant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdezo.android.data.storage.provider.LanguageProvider
import locale.LocaleUpdater
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.databinding.FilterVariantFragmentBinding
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.feature.filter.model.FiltersUiModel
import filter.ui.FilterVariantUIModel
import filter.ui.addOrReplaceFilter
import javax.inject.Inject
import unnamed.lazyFragment

class FilterVariantFragment : Hilt_FilterVariantFragment() {

    companion object {
        /**
         * The id is stored under the same key that onCreate reads back.
         */
        fun newInstance(filterId: String) = FilterVariantFragment().apply {
            arguments = Bundle().apply {
                putString("filter_variant_id", filterId)
            }
        }
    }

    private val variantViewModel: FilterVariantViewModel by viewModels()
    private val filterViewModel: FilterViewModel by activityViewModels()

    private var layout: FilterVariantFragmentBinding by lazyFragment()

    private lateinit var filterId: String

    private var variantAdapter: SimpleFilterVariantAdapter? = null
    private var filterAdapter: FilterVariantAdapter? = null

    @Inject
    lateinit var languageProvider: LanguageProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)

        // A missing argument bundle or key falls back to an empty id rather than null, so the
        // lateinit field is always set here.
        filterId = arguments?.getString("filter_variant_id", "") ?: ""
        // When currentFilters() returns null nothing is bound yet, and binding waits for
        // updateSelected to receive the filters LiveData.
        filterViewModel.currentFilters()?.first { it.id == filterId }?.let { variantViewModel.bindFilter(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        layout = FilterVariantFragmentBinding.inflate(inflater, container, false)
        return layout.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener set in onViewCreated, so the variant view model stops calling the
        // shared listener once the view is gone.
        variantViewModel.setListener(null)
        filterViewModel.filters.removeObservers(viewLifecycleOwner)

        // setFilterData and setPinnedData use safe calls, so they do nothing while these are null.
        variantAdapter = null
        filterAdapter = null
    }

    override fun onResume() {
        super.onResume()
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerViews()
        observeLiveData()

        variantViewModel.setListener(filterViewModel.listener)
        // The variant view model decides when this action runs; it always calls
        // applyFilterSelection on this fragment.
        variantViewModel.setPendingAction { applyFilterSelection() }
    }

    private fun setupRecyclerViews() {
        variantAdapter = SimpleFilterVariantAdapter()
        layout.pinnedGrid.apply {
            layoutManager = GridLayoutManager(this@FilterVariantFragment.context, 2)
            adapter = variantAdapter
        }
        layout.variantList.apply {
            layoutManager = LinearLayoutManager(this@FilterVariantFragment.context)
            filterAdapter = FilterVariantAdapter().also {
                adapter = it
            }
        }

        // Both adapters report the variant, its State and position, but list clicks go to
        // onVariantClicked and grid clicks go to onVariantSelected.
        filterAdapter?.onVariantClick = { variant, state: State, position ->
            variantViewModel.onVariantClicked(variant, state, position)
        }

        variantAdapter?.onVariantClick = { variant, state: State, position ->
            variantViewModel.onVariantSelected(variant, state, position)
        }
    }

    private fun observeLiveData() {
        filterViewModel.filters.observe(viewLifecycleOwner, ::updateSelected)
        variantViewModel.variants.observe(viewLifecycleOwner, ::setFilterData)
        variantViewModel.filterItemsLiveData.observe(viewLifecycleOwner, ::setPinnedData)
    }

    private fun selectVariant(variant: FilterVariant) {
        filterViewModel.loadVariantFilters(variant)
    }

    // A category selection picks a single variant; any other selection is merged into the selected filters.
    private fun applyFilterSelection() {
        with(filterViewModel) {
            val newFilter = variantViewModel.buildSelection()
            // This is the first variant of the first selected category filter, or null when no
            // category is selected.
            val oldFilter = selectedFilters.firstOrNull { it.isCategory }?.variants?.firstOrNull()

            if (variantViewModel.isCategory()) {
                // If the new selection's first variant equals the current one, nothing is
                // reloaded. If it differs, loadVariantFilters runs for it. An empty new selection
                // does nothing.
                if (oldFilter != newFilter.variants.firstOrNull()) {
                    newFilter.variants.firstOrNull()?.let { selectVariant(it) }
                }
            } else {
                // The merged list is reassigned, so selectedFilters is replaced rather than
                // changed in place.
                selectedFilters = selectedFilters.addOrReplaceFilter(newFilter)
            }

            // Runs after either branch, and only when the shared view model has an action set.
            action?.invoke()
        }
    }

    private fun setFilterData(list: List<FilterVariantUIModel>) {
        filterAdapter?.apply {
            setData(list)
        }
    }

    private fun setPinnedData(list: List<FilterVariantUIModel>) {
        variantAdapter?.apply {
            setData(list)
        }
    }

    private fun updateSelected(e: FiltersUiModel) {
        // Emissions that don't contain this fragment's filter id are ignored.
        e.filters.firstOrNull { it.id == filterId }
            ?.let(variantViewModel::bindFilter)
    }
}
