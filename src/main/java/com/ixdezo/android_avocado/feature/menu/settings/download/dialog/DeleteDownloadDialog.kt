/*
 * Shows a multi-select dialog asking which storages to clear of downloads and turns the chosen row
 * indices into the Storage values passed to onDelete.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.runtime.Composable
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

@Composable
fun DeleteDownloadDialog(
    items: List<ListItem<StorageItem>>,
    onDismiss: () -> Unit,
    onDelete: (List<Storage>) -> Unit
) {
    MultiSelectDialog(
        titleRes = R.string.download_delete_title,
        subtitleRes = R.string.download_delete_subtitle,
        positiveText = R.string.delete,
        negativeText = R.string.cancel,
        items = items,
        onDismiss = onDismiss,
        onSelect = { indices -> onDelete(indices.map { items[it].data!!.storage }) }
    )
}
