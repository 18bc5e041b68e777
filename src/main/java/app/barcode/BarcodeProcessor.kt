/*
 * Runs ML Kit barcode detection, limited to QR codes, on each image and passes any non-empty
 * result list to the constructor callback. It overrides hooks of VisionProcessorBase:
 * detectInImage supplies the detection task, and onSuccess and onFailure receive its outcome.
 * Empty results and failures are only logged.
 */
package app.barcode

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class BarcodeProcessor(context: Context, private val barcodeCallback: (List<Barcode>) -> Unit): VisionProcessorBase(context) {
    companion object

    /**
     * Restricting the formats to QR codes means other symbologies are never reported to the
     * callback.
     */
    private val scanner: BarcodeScanner =
        BarcodeScanning.getClient(BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build())

    override fun detectInImage(image: InputImage): Task<List<Barcode>> = scanner.process(image)

    protected fun deliverBarcodes(barcodes: List<Barcode>) {
        if (barcodes.isEmpty()) Log.v("LogTagForTest", "No barcode has been detected") else barcodeCallback(barcodes)
    }

    override fun onSuccess(result: Any?) {
        deliverBarcodes(result as List<Barcode>)
    }

    override fun onFailure(e: Exception) {
        Log.e("BarcodeProcessor", "Barcode detection failed $e")
    }
}
