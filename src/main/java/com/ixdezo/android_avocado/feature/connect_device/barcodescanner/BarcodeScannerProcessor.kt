/*
 * Runs ML Kit barcode detection, limited to QR codes, on images handed in through
 * VisionProcessorBase. Non-empty results go to barcodeCallback. Empty results and detection
 * failures are only logged, so the callback never receives an empty list.
 */
package com.ixdezo.android_avocado.feature.connect_device.barcodescanner

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeScannerProcessor(context: Context, private val barcodeCallback: (List<Barcode>) -> Unit) :
    VisionProcessorBase<List<Barcode>>(context) {

    private val scanner: BarcodeScanner

    companion object {}

    init {
        // Restricting detection to QR codes means other barcode formats are never reported.
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        scanner = BarcodeScanning.getClient(options)
    }

    override fun detectInImage(image: InputImage): Task<List<Barcode>> {
        return scanner.process(image)
    }

    override fun onSuccess(barcodes: List<Barcode>) {

        if (barcodes.isEmpty()) {
            Log.v("LogTagForTest", "No barcode has been detected")
        } else {
            barcodeCallback(barcodes)
        }
    }

    override fun onFailure(e: Exception) {
        Log.e("BarcodeProcessor", "Barcode detection failed $e")
    }
}
