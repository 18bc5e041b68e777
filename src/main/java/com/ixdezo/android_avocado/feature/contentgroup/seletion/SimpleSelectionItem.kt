/*
 * A selection item holding only a uuid, so data-class equality compares items by uuid alone.
 */
package com.ixdezo.android_avocado.feature.contentgroup.seletion

import com.ixdezo.android_avocado.base.selection.SelectionItem

data class SimpleSelectionItem(override val uuid: String) : SelectionItem
