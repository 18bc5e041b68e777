package formatting

import com.ixdezo.android_avocado.helpers.FileUtils
import java.util.Locale

object StorageSizeFormatter {

    fun formatSize(sizeBytes: Long): String = FileUtils.formatFileSize(sizeBytes)

    fun format(sizeBytes: Long): String = formatSize(sizeBytes)

    /**
     * The value with the given count of decimals, e.g. formatDecimal(64f, 2) is "64.00".
     */
    fun formatDecimal(value: Float, decimals: Int): String =
        String.format(Locale.US, "%.${decimals}f", value)
}
