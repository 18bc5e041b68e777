// Stands in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning, whose detector is a native model built for the
// device's processor, and Play services' scanning module): a plain stand-in. It reads no pixels: in each frame it finds the
// QR codes that are in front of the camera, which only a test's call to pointCameraAt puts there.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarcodeScanning {
    private static final List<String> inView = new CopyOnWriteArrayList<>();

    /** Puts the QR codes holding [texts] in front of the camera, in place of those there before. */
    public static void pointCameraAt(String... texts) {
        inView.clear();
        inView.addAll(Arrays.asList(texts));
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new Scanner();
    }

    private static final class Scanner implements BarcodeScanner {
        private Task<List<Barcode>> scan() {
            List<Barcode> found = new ArrayList<>();
            for (String text : inView) found.add(new Barcode(qrCode(text)));
            return Tasks.forResult(found);
        }

        private static BarcodeSource qrCode(String text) {
            return (BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(), new Class<?>[] {BarcodeSource.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getFormat": return Barcode.FORMAT_QR_CODE;
                        case "getValueType": return Barcode.TYPE_TEXT;
                        case "getRawValue": case "getDisplayValue": return text;
                        case "getRawBytes": return text.getBytes(StandardCharsets.UTF_8);
                        default: return null;
                    }
                });
        }

        @Override public Task<List<Barcode>> process(InputImage image) { return scan(); }
        @Override public Task<List<Barcode>> process(MlImage image) { return scan(); }
        @Override public Task<List<Barcode>> process(Bitmap bitmap, int rotation) { return scan(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation) { return scan(); }
        @Override public Task<List<Barcode>> process(Image image, int rotation, Matrix matrix) { return scan(); }
        @Override public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotation, int format) { return scan(); }
        @Override public int getDetectorType() { return TYPE_BARCODE_SCANNING; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }
}
