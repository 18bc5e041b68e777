/*
 * Embeds the filter result route in a fragment and supplies its navigation callbacks: asset clicks
 * open the asset detail destination, while the filter and back requests both navigate up.
 */
package com.ixdezo.android_avocado.feature.filter.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import logging.Logger

class ComposeFilterResultFragment : BaseComposeFragment() {

    @Composable
    override fun GetContent(navController: NavController) {
        val onAssetClicked = { uuid: String ->
            navigateToAssetDetails(uuid = uuid)
        }
        FilterResultRoute(
            navigateToAssetDetails = onAssetClicked,
            navigateToSearchFilter = { navController.navigateUp() },
            navigateBack = { navController.navigateUp() },
        )
    }

    private fun navigateToAssetDetails(uuid: String) {
        // Navigation can throw, for example when the destination id is unknown to the current
        // graph; the failure is only logged, so the click then does nothing.
        runCatching {
            findNavController().navigate(
                resId = R.id.asset_detail_fragment_dest_second,
                args = AssetDetailFragment.createBundle(uuid, null)
            )
        }.onFailure {
            Logger.e("Navigation cannot be performed due to $it")
        }
    }
}
