/*
 * Draws the negative button's text inside a row scope, using the string resource given by
 * negativeText in the accent colour and button typography.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kyivstar.tv.mobile.R

internal class SingleSelectNegativeLabel(
    private val negativeText: Int,
) {
    @Composable
    fun RowScope.renderNegativeLabel() {
        Text(
            text = stringResource(id = negativeText),
            modifier = Modifier.padding(16.dp, 16.dp, 0.dp, 16.dp),
            color = colorResource(id = R.color.colorAccent),
            style = MaterialTheme.typography.button,
        )
    }
}
