/*
 * Shows a single-choice dialog of storage locations and reports the chosen row's Storage, while
 * cancelling and dismissing both just call onDismiss.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.runtime.Composable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

@Composable
fun SelectStorageDialog(
    items: List<ListItem<StorageItem>>,
    onDismiss: () -> Unit,
    onStorageSelect: (Storage) -> Unit
) {
    SingleSelectDialog(
        titleRes = R.string.download_storage_location_title,
        negativeText = R.string.cancel,
        items = items,
        onNegative = onDismiss,
        onDismiss = onDismiss,
        onSelect = { position ->
            onStorageSelect(items[position].data?.storage!!)
        }
    )
}
