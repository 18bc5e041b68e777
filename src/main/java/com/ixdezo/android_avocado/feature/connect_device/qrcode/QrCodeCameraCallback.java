/*
 * Holds a QrCodeFragment and a BarcodeProcessor, and hands each value passed to b, together with
 * both, to the static QrCodeFragment.analyzeFrame.
 */
package com.ixdezo.android_avocado.feature.connect_device.qrcode;

import C.w_2;

import android.util.Size;

import androidx.camera.core.t;

import app.barcode.BarcodeProcessor;

public final class QrCodeCameraCallback implements androidx.camera.core.l_2.a_2 {

    public final QrCodeFragment fragment;
    public final BarcodeProcessor barcodeProcessor;

    public QrCodeCameraCallback(QrCodeFragment qrCodeFragment, BarcodeProcessor barcodeProcessor) {
        this.fragment = qrCodeFragment;
        this.barcodeProcessor = barcodeProcessor;
    }

    @Override
    public Size a() {
        // Delegates to w_2.a with this callback as its argument.
        return w_2.a(this);
    }

    @Override
    public final void b(t tVar) {
        QrCodeFragment.analyzeFrame(this.fragment, this.barcodeProcessor, tVar);
    }
}
