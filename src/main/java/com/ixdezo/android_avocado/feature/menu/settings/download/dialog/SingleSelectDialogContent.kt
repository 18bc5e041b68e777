/*
 * Renders a titled single-choice dialog body: a heading from a string resource, a lazily built
 * list of selectable items, and a right-aligned negative button. The items, selection callback and
 * shared selectedIndex state pass unchanged to SingleSelectListPopulator, which builds the rows.
 * The button's click and label are delegated to SingleSelectNegativeClick and
 * SingleSelectNegativeLabel.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

internal class SingleSelectDialogContent(
    private val titleRes: Int,
    private val items: List<ListItem<*>>,
    private val onSelect: (index: Int) -> Unit,
    private val selectedIndex: MutableState<Int>,
    private val onNegative: () -> Unit,
    private val negativeText: Int,
) {
    @Composable
    fun renderContent() {
        // Rebuilt each time renderContent runs; it only holds references, so selectedIndex remains
        // the one shared state that the rows read.
        val populator = SingleSelectListPopulator(items, onSelect, selectedIndex)
        Column(Modifier.padding(16.dp)) {
            Text(
                text = stringResource(id = titleRes),
                color = colorResource(id = R.color.gray_100),
                style = MaterialTheme.typography.h6,
            )
            Spacer(Modifier.height(16.dp))
            LazyColumn {
                with(populator) {
                    // with brings populateList, a LazyListScope extension member, into scope for
                    // the LazyColumn builder.
                    populateList()
                }
            }
            // End arrangement pushes the button to the trailing edge.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(
                    onClick = SingleSelectNegativeClick(onNegative),
                ) {
                    with(SingleSelectNegativeLabel(negativeText)) {
                        renderNegativeLabel()
                    }
                }
            }
        }
    }
}
