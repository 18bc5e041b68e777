/*
 * Groups QR code results into success and failure branches. QrCodeData sits inside the class but
 * does not extend QrCodeResult.
 */
package app.payment2

abstract class QrCodeResult {

    data class QrCodeData(private val encodeQrCode: String, private val qrCodeContent: String) {
        override fun toString(): String {
            return "Data(encodeQrCode=$encodeQrCode, qrCodeContent=$qrCodeContent)"
        }
    }

    abstract class QrCodeSuccess : app.payment2.QrCodeResult()

    abstract class QrCodeFailure : app.payment2.QrCodeResult()
}
