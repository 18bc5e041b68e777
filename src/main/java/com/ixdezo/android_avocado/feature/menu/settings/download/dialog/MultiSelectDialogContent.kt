/*
 * Renders the body of a dialog where the user toggles any number of list rows, then confirms or
 * closes. The selection lives in the caller's MutableState of row indices. Each row tap replaces
 * that list, which recomposes the rows' checked state and the confirm button's enabled state.
 * Confirm passes the current index list to onSelect, and close calls onDismiss without reading the
 * selection.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kyivstar.tv.mobile.R

/**
 * titleRes, subtitleRes, positiveText and negativeText are string resource ids resolved through
 * stringResource. The caller owns selectedIndices, so the selection lasts only as long as that
 * state does.
 */
class MultiSelectDialogContent(
    private val titleRes: Int,
    private val subtitleRes: Int,
    private val items: List<ListItem<*>>,
    private val selectedIndices: MutableState<List<Int>>,
    private val onSelect: (List<Int>) -> Unit,
    private val onDismiss: () -> Unit,
    private val positiveText: Int,
    private val negativeText: Int
) {
    @Composable
    fun renderDialogContent() {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(titleRes),
                color = colorResource(id = R.color.gray_100),
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = stringResource(subtitleRes),
                color = colorResource(id = R.color.gray_300),
                style = MaterialTheme.typography.body2
            )
            Spacer(modifier = Modifier.size(16.dp))

            LazyColumn(modifier = Modifier.padding(0.dp)) {
                // Rows are tracked only by position, so stored indices refer to positions in
                // items. If items is reordered or shortened, those indices may point at different
                // rows or at none.
                items(items.size) { index ->
                    val item = items[index]
                    
                    MultiSelectItem(
                        title = item.title,
                        subtitle = item.subtitle,
                        isSelected = selectedIndices.value.contains(index),
                        onSelect = {
                            selectedIndices.value = if (selectedIndices.value.contains(index)) {
                                selectedIndices.value.filter { it != index }
                            } else {
                                selectedIndices.value + index
                            }
                        }
                    )

                    ListDivider()
                }
            }

            // Кнопки
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End // Кнопки справа
            ) {
                // The confirm button is disabled and greyed while nothing is selected, so it never
                // sends an empty list to onSelect.
                val isEnabled: Boolean = selectedIndices.value.isNotEmpty()

                // Кнопка ОК

                TextButton(
                    onClick = { onSelect(selectedIndices.value) },
                    enabled = isEnabled
                ) {
                    Text(
                        text = stringResource(positiveText),
                        color = if (isEnabled) colorResource(id = R.color.red) else colorResource(id = R.color.gray_300),
                        style = MaterialTheme.typography.button,
                        modifier = Modifier.padding(16.dp) // Внутренний отступ текста
                    )
                }

                // Кнопка Закрыть

                TextButton(
                    onClick = onDismiss
                ) {
                    // Unlike the confirm label, this label has no end padding.
                    Text(
                        text = stringResource(negativeText),
                        color = colorResource(id = R.color.colorAccent),
                        style = MaterialTheme.typography.button,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp)
                    )
                }
            }
        }
    }
}
