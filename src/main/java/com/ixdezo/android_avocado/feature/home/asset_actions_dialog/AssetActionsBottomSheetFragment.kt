/*
 * Shows a Compose bottom sheet of actions for one asset and hands the view model's results back to
 * the caller through callbacks. Callers use create, which passes the uuid, page location and
 * callbacks through the secondary constructor. The view model is built lazily and reads the uuid
 * and page location when first accessed. onViewCreated observes the view model's action and
 * failure events, and each event calls its matching callback before the sheet is dismissed.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android.domain.exception.Failure
import dagger.hilt.android.lifecycle.withCreationCallback
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android.core.navigation.ActionEvent
import app.theme.AppTheme

class AssetActionsBottomSheetFragment() : AssetActionsBottomSheetFragmentBase() {

  private var assetUuid: String = ""
  private var currentPageLocation: String = ""

  /**
   * Each callback starts as a no-op from the companion object, so an instance made with the
   * no-argument constructor ignores these events.
   */
  private var onRecommendedAction: (AssetActionSnackBarState) -> Unit = ::ignoreRecommendedAction
  private var onFavoriteAction: (AssetActionSnackBarState) -> Unit = ::ignoreFavoriteAction
  private var onShareAsset: (BaseAssetModel) -> Unit = ::ignoreShareAsset
  private var onGeneralAction: (ActionEvent) -> Unit = ::ignoreGeneralAction
  private var onFailure: (Failure) -> Unit = ::ignoreFailure

  // The view model is created through its assisted factory with the asset and page arguments.
  private val viewModel by viewModels<AssetActionsViewModel>(
    extrasProducer = {
      defaultViewModelCreationExtras.withCreationCallback<AssetActionsViewModel.Factory> {
        // Runs only when the view model is first created, so it uses whatever assetUuid and
        // currentPageLocation hold at that moment.
        it.create(assetUuid, currentPageLocation)
      }
    }
  )

  /**
   * Delegates to the no-argument constructor so the field initializers run first, then overwrites
   * them with the given values.
   */
  constructor(
    onRecommendedAction: (AssetActionSnackBarState) -> Unit,
    onFavoriteAction: (AssetActionSnackBarState) -> Unit,
    onShareAsset: (BaseAssetModel) -> Unit,
    onGeneralAction: (ActionEvent) -> Unit,
    onFailure: (Failure) -> Unit,
    uuid: String,
    currentPageLocation: String
  ) : this() {
    this.currentPageLocation = currentPageLocation
    this.assetUuid = uuid
    this.onRecommendedAction = onRecommendedAction
    this.onFavoriteAction = onFavoriteAction
    this.onShareAsset = onShareAsset
    this.onGeneralAction = onGeneralAction
    this.onFailure = onFailure
  }

  companion object {

    /**
     * The parameter order differs from the constructor's, with uuid first; omitted general and
     * failure callbacks fall back to no-ops.
     */
    fun create(
        uuid: String,
        currentPageLocation: String,
        onRecommendedAction: (AssetActionSnackBarState) -> Unit,
        onFavoriteAction: (AssetActionSnackBarState) -> Unit,
        onShareAsset: (BaseAssetModel) -> Unit,
        onGeneralAction: (ActionEvent) -> Unit = ::ignoreGeneralAction,
        onFailure: (Failure) -> Unit = ::ignoreFailure
    ): AssetActionsBottomSheetFragment {
      return AssetActionsBottomSheetFragment(
          onRecommendedAction,
          onFavoriteAction,
          onShareAsset,
          onGeneralAction,
          onFailure,
          uuid,
          currentPageLocation
      )
    }

    private fun ignoreRecommendedAction(state: AssetActionSnackBarState) {}
    private fun ignoreFavoriteAction(state: AssetActionSnackBarState) {}
    private fun ignoreShareAsset(asset: BaseAssetModel) {}
    private fun ignoreFailure(failure: Failure) {}
    private fun ignoreGeneralAction(action: ActionEvent) {}
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    // Ties disposal of the composition to the fragment's view lifecycle, which can end while the
    // fragment itself still exists.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      AppTheme(false) {
        AssetActionsBottomSheetContent(
            modifier = Modifier,
            viewModel = viewModel,
            onDismiss = { dismiss() }
        )
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewModel) {
      // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
      actionEvents.observe(viewLifecycleOwner) { action: Any ->
        dispatchAction(action)
      }
      failureEvent.observe(viewLifecycleOwner) { failure ->
        failure ?: return@observe
        onFailure(failure)
        dismiss()
      }
    }
  }

  /**
   * For a favorite, recommended or share action, the matching callback gets the unwrapped payload;
   * a LoginEvent is passed whole to onGeneralAction. Every matched type dismisses the sheet,
   * including DismissAction, which calls no callback. Any other type is ignored and leaves the
   * sheet open.
   */
  private fun dispatchAction(action: Any) {
    when (action) {
      is PerformFavoriteAction -> {
        onFavoriteAction(action.snackBarState)
        dismiss()
      }
      is PerformRecommendedAction -> {
        onRecommendedAction(action.snackBarState)
        dismiss()
      }
      is ShareAsset -> {
        onShareAsset(action.asset)
        dismiss()
      }
      is AssetDetailsEvents.LoginEvent -> {
        onGeneralAction(action)
        dismiss()
      }
      is DismissAction -> {
        dismiss()
      }
    }
  }
}
