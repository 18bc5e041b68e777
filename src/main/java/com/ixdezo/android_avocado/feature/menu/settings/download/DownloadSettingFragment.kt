package com.ixdezo.android_avocado.feature.menu.settings.download

import navigation2.ActionEvent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import bindingdelegate.lazyFragment
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.FragmentSettingDownloadBinding
import app.ui.ext.setVisibleOrGone
import javax.inject.Inject
import app.event3.ScreenEvent
import snackbar.showSnackBarWithDefaults
import app.download.ui.DeleteDownloadDialog
import app.download.ui.SelectStorageDialog
import app.download.ui.StorageListItemMapper
import timber.log.Timber

class DownloadSettingFragment : Hilt_DownloadSettingFragment<DownloadSettingViewModel>() {

    @Inject
    lateinit var uiStorageMapper: StorageListItemMapper

    override val viewModel: DownloadSettingViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.fragment_setting_download

    private var layout by lazyFragment<FragmentSettingDownloadBinding>()

    override fun onContentViewInflated(view: View) {
        layout = FragmentSettingDownloadBinding.bind(view)
    }

    override fun onStart() {
        super.onStart()
        // Storage info is reloaded on every start, so returning to this screen shows current
        // usage.
        viewModel.loadStorageInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag("efefqefqefqefqe").a("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupToolbar()

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    private fun handleState(state: ViewState?) {
        Timber.tag("efefqefqefqefqe").a("handleState ${state?.storageState}")
        // A null state renders nothing and leaves the current views as they are.
        state?.let { viewState ->
            with(layout) {
                renderStorageState(viewState.storageState)

                // The listener from setupListeners is already attached here. It reacts only when
                // the value actually changes.
                autoDeleteSwitch.isChecked = viewState.autoDownloadEnabled

                thirdRow.isEnabled = viewState.canChangeStorage
                val color = if (viewState.canChangeStorage) {
                    ContextCompat.getColor(requireContext(), R.color.medium_purple)
                } else {
                    ContextCompat.getColor(requireContext(), R.color.border_gray)
                }

                usageLabel.setTextColor(color)

                viewInternalStorageUsage.setStorageInfo(viewState.internalStorageInfo)
                // The external usage view is hidden when there is no external storage info.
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
        // Only one dialog may be attached at a time. Every state emission, including the one
        // re-delivered when observation starts again, would otherwise add another ComposeView.
        if (hasComposeView()) return

        // The delete dialog lists free space per storage, while the select dialog lists total
        // space.
        val uiModels = items.map { uiStorageMapper.mapFreeSpace(it) }
        addComposableView {
            it.setContent {
                DeleteDownloadDialog(
                    downloads = uiModels,
                    onDismissRequest = {
                        viewModel.dismissDeleteDialog()
                    },
                    onDeleteClick = { selectedItems ->
                        viewModel.dismissDeleteDialog()
                        viewModel.deleteSelected(selectedItems)
                    }
                )
            }
        }
    }

    private fun showSelectDownloadStorageDialog(items: List<StorageItem>) {
        if (hasComposeView()) return

        val uiModels = items.map { uiStorageMapper.mapTotalSpace(it) }

        addComposableView {
            it.setContent {
                SelectStorageDialog(
                    downloads = uiModels,
                    onDismissRequest = {
                        viewModel.dismissStorageDialog()
                    },
                    onDeleteClick = { selectedItem ->
                        viewModel.selectStorage(selectedItem)
                    }
                )
            }
        }
    }

    private fun addComposableView(block: (ComposeView) -> Unit) {
        // The root view is null before creation and after destruction, so nothing is added then. A
        // root that is not a ViewGroup makes this cast throw.
        val container = view as ViewGroup? ?: return
        ComposeView(requireContext())
            .also(block)
            .also(container::addView)
    }

    private fun hasComposeView(): Boolean {
        // Any ComposeView child counts as an open dialog, whichever dialog it hosts.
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
            thirdRow.setOnClickListener {
                viewModel.onDeleteClick()
            }

            autoDeleteSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAutoDownloadChanged(isChecked)
            }

            secondRow.setOnClickListener {
                viewModel.onStorageClick()
            }
        }
    }

    private fun setupToolbar() = with(layout) {
        // The title is set after setupWithNavController because that call sets the toolbar title
        // from the destination label. Reversing the order would overwrite this title.
        toolbar.toolbarView.setupWithNavController(findNavController())
        toolbar.toolbarView.title = getString(R.string.settings_download_title)
    }

    private fun handleEvent(event: ActionEvent) {
        when (event) {
            is ScreenEvent.ShowSnackBarEvent -> {
                requireActivity().showSnackBarWithDefaults(R.string.common_done_msg)
            }
        }
    }
}
