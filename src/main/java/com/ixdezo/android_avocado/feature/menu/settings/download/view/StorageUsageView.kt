/*
 * Renders a storage summary from a StorageInfo: a progress bar, download usage, free space and a
 * total in decimal gigabytes. setStorageInfo is the only entry point. It stores isExternalStorage
 * in usageWarning before anything else, because both the styling step and the total-size label
 * read that flag. Every text is then filled from the same snapshot.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.setDrawableStart
import com.ixdezo.android_avocado.databinding.ViewUsageStorageBinding
import formatting.StorageSizeFormatter
import app.offline2.StorageInfo

class StorageUsageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewUsageStorageBinding.inflate(LayoutInflater.from(context), this, true)

    private var usageWarning: Boolean = false

    private fun applyUsageStyle() {
        // The flag picks the warning icon and alert colour together; otherwise the normal pair is
        // used.
        val drawableId = if (usageWarning) R.drawable.storage_warning else R.drawable.storage_normal
        val usageColor = if (usageWarning) R.color.storageUsedAlert else R.color.storageUsed
        binding.usageProgressView.setProgressColor(usageColor)
        binding.usageSizeText.setDrawableStart(drawableId)
    }

    private fun bindAvailableSize(size: Long) {
        val sizeText = StorageSizeFormatter.formatSize(size)
        binding.freeSizeText.text = resources.getString(R.string.downloads_storage_available, sizeText)
    }

    private fun bindUsedSize(size: Long) {
        val sizeText = StorageSizeFormatter.formatSize(size)
        binding.usageSizeText.text = resources.getString(R.string.downloads_storage_used, sizeText)
    }

    private fun bindTotalSize(size: Long) {
        // bytes to decimal gigabytes
        val totalSpaceFloat = 1_000_000_000
        // Example: 64_000_000_000 bytes divided by 1e9 gives 64.0, which goes to formatDecimal
        // along with 2.
        val totalGbString = StorageSizeFormatter.formatDecimal(size.toFloat() / totalSpaceFloat, 2)
        // The same flag that chooses the warning style also chooses the SD-card label over the
        // internal-storage label.
        val usageText = if (usageWarning) R.string.downloads_storage_sd_card_total
        else R.string.downloads_storage_internal_total
        binding.totalText.text = resources.getString(usageText, totalGbString)
    }

    fun setStorageInfo(storageInfo: StorageInfo) {
        usageWarning = storageInfo.isExternalStorage
        applyUsageStyle()
        // The first value is all space in use on the device (total minus free), the second only
        // what downloads use; e.g. total 100, free 30 and downloads 20 pass 70, 20, 100.
        binding.usageProgressView.updateProgress(
            storageInfo.totalSpace - storageInfo.freeSpace,
            storageInfo.downloadUsage,
            storageInfo.totalSpace
        )
        bindTotalSize(storageInfo.totalSpace)
        bindUsedSize(storageInfo.downloadUsage)
        bindAvailableSize(storageInfo.freeSpace)
    }
}
