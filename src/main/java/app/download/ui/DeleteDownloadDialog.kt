/*
 * Shows a multi-select dialog over storage list items and passes the Storage of each chosen item
 * to onDelete.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

@Composable
fun DeleteDownloadDialog(
    items: List<ListItem<StorageItem>>,
    onDismiss: () -> Unit,
    onDelete: (List<Storage>) -> Unit
) {
    // The callback is rebuilt only when items or onDelete change; each selected index must point
    // to an item with non-null data, otherwise the !! throws.
    val onSelectItem: (List<Int>) -> Unit = remember(items, onDelete) {
        { selectedIndexes -> onDelete(selectedIndexes.map { items[it].data!!.storage }) }
    }
    MultiSelectDialog(
        titleResId = R.string.delete_download_dialog_title,
        singleTitleResId = R.string.delete_download_dialog_subtitle,
        positiveButton = R.string.delete_btn,
        negativeButton = R.string.cancel,
        items = items,
        onDismiss = onDismiss,
        onItemsSelect = onSelectItem
    )
}
