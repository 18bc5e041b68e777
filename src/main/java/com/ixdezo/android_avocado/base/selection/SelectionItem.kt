package com.ixdezo.android_avocado.base.selection

interface SelectionItem {
    val uuid: String
}
