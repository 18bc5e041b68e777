/*
 * Base bottom sheet fragment whose dialog is built from the hosting context and this fragment's
 * theme.
 */
package com.ixdezo.android_avocado.feature.promocode.error

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class AvocadoBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme makes subclasses that override the theme get it applied to the sheet.
        return BottomSheetDialog(requireContext(), theme)
    }
}
