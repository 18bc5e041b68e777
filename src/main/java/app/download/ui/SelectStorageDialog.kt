/*
 * Shows a single-select storage dialog and reports the Storage of the chosen item through
 * onStorageSelect.
 */
package app.download.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.menu.settings.download.StorageItem

@Composable
fun SelectStorageDialog(
    items: List<ListItem<StorageItem>>,
    onDismiss: () -> Unit,
    onStorageSelect: (Storage) -> Unit
) {
    // The callback is rebuilt only when items or onStorageSelect change; an item with null data
    // makes the !! throw when it is picked.
    val onSelectStorage: (Int) -> Unit = remember(items, onStorageSelect) {
        { selectedIndex -> onStorageSelect(items[selectedIndex].data?.storage!!) }
    }
    // The positive button is given the cancel label, and the negative-button click goes to
    // onDismiss.
    SingleSelectDialog(
        titleResId = R.string.download_dialog_select_storage_message,
        positiveButton = R.string.cancel,
        items = items,
        onDismiss = onDismiss,
        onItemSelect = onSelectStorage,
        onNegativeButtonClick = onDismiss
    )
}
