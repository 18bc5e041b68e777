/*
 * Runs the download settings screen: it binds the layout, sends toggle and click actions to the
 * view model, and redraws the screen from the observed state. The delete and storage-selection
 * dialogs are ComposeViews added to the fragment's root view. Which dialog shows, if any, comes
 * from the state's activeDialog, and a null value removes them. The listeners and toolbar setup
 * read the binding, so onContentViewInflated must assign it first.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSettingDownloadBinding
import app.ui.ext.setVisibleOrGone
import javax.inject.Inject
import app.event3.ScreenEvent
import app.ui.showSnackBar
import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.DeleteDownloadDialog
import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.SelectStorageDialog
import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.UIStorageItemMapper
import timber.log.Timber
import unnamed.lazyFragment

class DownloadSettingFragment : Hilt_DownloadSettingFragment<DownloadSettingViewModel>() {

    @Inject
    lateinit var storageItemMapper: UIStorageItemMapper

    override val viewModel: DownloadSettingViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.fragment_setting_download

    /**
     * Set in onContentViewInflated and then read by setupListeners, setupToolbar and handleState.
     */
    private var layout: FragmentSettingDownloadBinding by lazyFragment()

    override fun onContentViewInflated(view: View) {
        layout = FragmentSettingDownloadBinding.bind(view)
    }

    override fun onStart() {
        super.onStart()
        // Asks for a fresh state each time the fragment starts, not only when the view is first
        // created.
        viewModel.updateState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag("efefqefqefqefqe").d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupToolbar()

        // Uses viewLifecycleOwner so these observers stop when the view is destroyed, even if the
        // fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }

        // Null events are skipped, and non-null ones go to handleEvent.
        viewModel.snackBarEvent.observe(viewLifecycleOwner) { event ->
            event?.let(::handleEvent)
        }
    }

    private fun handleState(state: DownloadSettingState?) {
        Timber.tag("efefqefqefqefqe").d("handleState ${state?.activeDialog}")
        state?.let { viewState ->
            with(layout) {
                // Runs on every state emission, so each show method checks hasComposeView to avoid
                // stacking a second dialog when the same activeDialog is emitted again.
                renderStorageState(viewState.activeDialog)

                // A CompoundButton only calls its checked-change listener when this value actually
                // changes, which then sends onWifiOnlyChanged back to the view model.
                toggleDownloadWifi.isChecked = viewState.downloadOnlyOverWifi

                deleteAll.isEnabled = viewState.enableRemoveAll
                // For example, when enableRemoveAll is false the button is disabled and its label
                // turns border_gray, and when it is true the label is medium_purple.
                val color = if (viewState.enableRemoveAll) {
                    ContextCompat.getColor(requireContext(), R.color.medium_purple)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.border_gray)
                }

                tvDeleteAll.setTextColor(color)

                viewInternalStorageUsage.setStorageInfo(viewState.internalStorageInfo)
                // The external panel is hidden when there is no external storage info, and it only
                // gets new data when that info is non-null.
                viewExternalStorageUsage.setVisibleOrGone(viewState.externalStorageInfo != null)
                viewState
                    .externalStorageInfo
                    ?.let { viewExternalStorageUsage.setStorageInfo(it) }
            }
        }
    }

    private fun renderStorageState(storageState: StorageState?) {
        when (storageState) {
            is StorageState.DeleteState -> showDeleteDownloadDialog(storageState.items)
            is StorageState.SelectState -> showSelectDownloadStorageDialog(storageState.items)
            // No dialog requested: drop any dialog that is still shown
            null -> removeComposeViews()
        }
    }

    private fun showDeleteDownloadDialog(items: List<StorageItem>) {
        // Only one dialog is shown at a time: while any ComposeView is attached, a newly requested
        // dialog is ignored until the state goes back to null and removeComposeViews runs.
        if (hasComposeView()) return

        val uiModels = items.map { storageItemMapper.mapWillBeFree(it) }
        addComposableView {
            it.setContent {
                DeleteDownloadDialog(
                    items = uiModels,
                    onDismiss = {
                        viewModel.onDialogDismissed()
                    },
                    onDelete = { selectedItems ->
                        viewModel.onDialogDismissed()
                        viewModel.onRemoveConfirmed(selectedItems)
                    }
                )
            }
        }
    }

    private fun showSelectDownloadStorageDialog(items: List<StorageItem>) {
        if (hasComposeView()) return

        val uiModels = items.map { storageItemMapper.mapFree(it) }

        addComposableView {
            it.setContent {
                SelectStorageDialog(
                    items = uiModels,
                    onDismiss = {
                        viewModel.onDialogDismissed()
                    },
                    onStorageSelect = { selectedItem ->
                        viewModel.selectStorage(selectedItem)
                        viewModel.onDialogDismissed()
                    }
                )
            }
        }
    }

    private fun addComposableView(block: (ComposeView) -> Unit) {
        // Returns without doing anything when the fragment has no view, for example after its view
        // was destroyed.
        val container = view as ViewGroup? ?: return
        // The content block runs before the view is attached to the container.
        ComposeView(requireContext())
            .also(block)
            .also(container::addView)
    }

    private fun hasComposeView(): Boolean {
        // Gives false when the fragment has no view.
        return (view as ViewGroup?)?.children?.any { it is ComposeView } ?: false
    }

    private fun removeComposeViews() {
        val container = view as ViewGroup? ?: return

        container.children
            .filter { childView -> childView is ComposeView }
            .forEach { container.removeView(it) }
    }

    private fun setupListeners() {
        with(layout) {
            deleteAll.setOnClickListener {
                viewModel.showDeleteDialog()
            }

            toggleDownloadWifi.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onWifiOnlyChanged(isChecked)
            }

            containerStorageTypeSelect.setOnClickListener {
                viewModel.showSelectDialog()
            }
        }
    }

    private fun setupToolbar() = with(layout) {
        // Connects the toolbar to the navigation controller, then sets the title from a fixed
        // string resource.
        toolbar.toolbar.setupWithNavController(findNavController())
        toolbar.toolbar.title = getString(R.string.settings_download_title)
    }

    private fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ShowSnackBarEvent -> {
                // Every ShowSnackBarEvent shows the same fixed message, and all other event types
                // are ignored.
                requireActivity().showSnackBar(R.string.common_done_msg)
            }
            else -> Unit
        }
    }
}
