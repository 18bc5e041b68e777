/*
 * Compose dialogs that let the user pick one or several entries from a list of ListItem values,
 * each row showing a title, a subtitle and a radio button or checkbox. SingleSelectDialog keeps
 * the highlighted row in remembered state, seeded from the items' isSelected flags, and reports
 * every tap at once through onSelect with the row index. MultiSelectDialog starts with no row
 * checked and toggles indexes locally. It hands the collected list to onSelect only when the
 * positive button is pressed, then calls onDismiss. Both dialogs share ListDivider and the same
 * card styling, and the two previews render them with sample items.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.kyivstar.tv.mobile.R

/**
 * Stateless row in which both the whole row (via selectable) and the radio button call onSelect;
 * isSelected only drives what is drawn.
 */
@Composable
fun SingleSelectItem(title: String, subtitle: String, isSelected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = isSelected, onClick = { onSelect() })
            .padding(horizontal = 0.dp, vertical = 8.dp)
    ) {
        // Weight 1f lets the text column take all remaining width, pushing the radio button to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = colorResource(R.color.gray_100), style = MaterialTheme.typography.body1)
            Text(subtitle, color = colorResource(R.color.gray_300), style = MaterialTheme.typography.body2)
        }
        RadioButton(
            selected = isSelected,
            onClick = { onSelect() },
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.colorAccent),
                unselectedColor = colorResource(R.color.gray_300)
            )
        )
    }
}

/**
 * onSelect receives an index into items, and the dialog stays open after a selection. The negative
 * button calls onNegative, while back press or an outside tap calls onDismiss.
 */
@Composable
fun SingleSelectDialog(
    titleRes: Int,
    subtitleRes: Int? = null,
    negativeText: Int,
    items: List<ListItem<*>>,
    onNegative: () -> Unit,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    // The remembered index below has no key, so it is seeded once per dialog composition and is
    // not recomputed if items changes while the dialog is shown.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)) {
        // Index of the first item marked as selected, or -1 when none is
        var selectedIndex by remember { mutableStateOf(items.indexOfFirst { it.isSelected }) }
        Card(shape = RoundedCornerShape(16.dp), backgroundColor = colorResource(R.color.black_400), elevation = 8.dp) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(id = titleRes), color = colorResource(R.color.gray_100), style = MaterialTheme.typography.h5)
                // Example: with isSelected false, true the seed is 1, so the second radio is on;
                // tapping the first row sets the index to 0 and calls onSelect(0).
                items.forEachIndexed { index, item ->
                    SingleSelectItem(item.title, item.subtitle, selectedIndex == index) {
                        // Updating local state first makes the radio move even if the caller does
                        // not rebuild the dialog with new flags.
                        selectedIndex = index
                        onSelect(index)
                    }
                    // A divider follows every row, the last one included, so one always sits above
                    // the button row.
                    ListDivider()
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onNegative() }) {
                        Text(stringResource(id = negativeText), color = colorResource(R.color.colorAccent))
                    }
                }
            }
        }
    }
}

/**
 * Same layout as SingleSelectItem but with a checkbox, so the row reads as one of several toggles.
 */
@Composable
fun MultiSelectItem(title: String, subtitle: String, isSelected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = isSelected, onClick = { onSelect() })
            .padding(horizontal = 0.dp, vertical = 8.dp)
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = colorResource(R.color.gray_100), style = MaterialTheme.typography.body1)
            Text(subtitle, color = colorResource(R.color.gray_300), style = MaterialTheme.typography.body2)
        }
        // The new checked value passed to onCheckedChange is ignored; the parent decides the
        // toggle from its own isSelected.
        Checkbox(
            checked = isSelected,
            onCheckedChange = { onSelect() },
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.colorAccent),
                uncheckedColor = colorResource(R.color.gray_300)
            )
        )
    }
}

/**
 * onSelect receives the checked indexes in the order they were checked, not sorted.
 */
@Composable
fun MultiSelectDialog(
    titleRes: Int,
    subtitleRes: Int,
    positiveText: Int,
    negativeText: Int,
    items: List<ListItem<*>>,
    onDismiss: () -> Unit,
    onSelect: (List<Int>) -> Unit,
) {
    Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)) {
        // Holds the checked indexes; it starts empty and the items' isSelected flags are not read.
        var realSelectedIndexes by remember { mutableStateOf<List<Int>>(emptyList()) }
        Card(shape = RoundedCornerShape(16.dp), backgroundColor = colorResource(R.color.black_400), elevation = 8.dp) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(id = titleRes), color = colorResource(R.color.gray_100), style = MaterialTheme.typography.h5)
                Text(stringResource(id = subtitleRes), color = colorResource(R.color.gray_300), modifier = Modifier.padding(top = 24.dp))
                items.forEachIndexed { index, item ->
                    val isSelected = index in realSelectedIndexes
                    MultiSelectItem(item.title, item.subtitle, isSelected) {
                        // Example: from an empty list, tapping row 1 gives [1], then row 0 gives
                        // [1, 0], then row 1 again gives [0]. An index is added only when absent,
                        // so no duplicates arise.
                        realSelectedIndexes = if (isSelected) {
                            realSelectedIndexes - index
                        } else {
                            realSelectedIndexes + index
                        }
                    }
                    ListDivider()
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Cancelling closes the dialog without calling onSelect, so local choices are
                    // dropped.
                    TextButton(onClick = { onDismiss() }) {
                        Text(stringResource(id = negativeText), color = colorResource(R.color.colorAccent))
                    }
                    // onSelect runs before onDismiss, so the caller gets the selection before it
                    // closes the dialog.
                    TextButton(onClick = {
                        onSelect(realSelectedIndexes)
                        onDismiss()
                    }) {
                        Text(stringResource(id = positiveText), color = colorResource(R.color.colorAccent))
                    }
                }
            }
        }
    }
}

@Composable
fun ListDivider() {
    Divider(color = colorResource(R.color.gray_300), thickness = 0.5.dp)
}

/**
 * Both rows render unchecked here, because MultiSelectDialog does not read the second item's true
 * flag.
 */
@Preview(showBackground = true)
@Composable
fun MultiSelectDialogPreview() {
    MultiSelectDialog(
        titleRes = R.string.download_delete_title,
        subtitleRes = R.string.download_delete_subtitle,
        positiveText = R.string.delete,
        negativeText = R.string.cancel,
        items = listOf(
            ListItem("Память пристрою", "Буде звільнено 15ГБ", false, null),
            ListItem("SD-карта", "Буде звільнено 256МБ", true, null)
        ),
        onDismiss = {},
        onSelect = {}
    )
}

/**
 * The second row's radio shows as selected, because its isSelected flag seeds the remembered index
 * to 1.
 */
@Preview(showBackground = true)
@Composable
fun SingleSelectDialogPreview() {
    SingleSelectDialog(
        titleRes = R.string.download_storage_location_title,
        negativeText = R.string.cancel,
        items = listOf(
            ListItem("Память пристрою", "Доступно 15ГБ", false, null),
            ListItem("SD-карта", "Доступно 256МБ", true, null)
        ),
        onNegative = {},
        onDismiss = {},
        onSelect = {}
    )
}
