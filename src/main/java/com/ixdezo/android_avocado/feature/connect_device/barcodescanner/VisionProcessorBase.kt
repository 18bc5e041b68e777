package com.ixdezo.android_avocado.feature.connect_device.barcodescanner

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Runs an ML Kit detector over camera frames. Each frame is detected as an [InputImage], and the
 * result or the failure is handed to the subclass on the main thread, then [process]'s completion
 * runs, so the caller can release the frame.
 */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    private val executor = ScopedExecutor(ContextCompat.getMainExecutor(context))

    fun process(bitmap: Bitmap, onComplete: () -> Unit) {
        detectInImage(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener(executor) { onSuccess(it) }
            .addOnFailureListener(executor) { onFailure(it) }
            .addOnCompleteListener(executor) { onComplete() }
    }

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T)

    protected abstract fun onFailure(e: Exception)
}
