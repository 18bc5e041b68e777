/*
 * Wraps a scanner barcode result and maps its bounding box and corner points through an optional
 * matrix once, at construction. Text and orientation are read straight from the wrapped result.
 * The stored bounds and points are the same objects passed to the GeometryUtils calls, whose
 * return values are not used.
 */
package barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import scanner.BarcodeResult;

import geometry.GeometryUtils;

import preconditions.Checks;

public class TransformedBarcode {
    private final BarcodeResult barcode;
    private final Rect bounds;
    private final Point[] cornerPoints;

    public TransformedBarcode(BarcodeResult barcode, Matrix matrix) {
        // A null result fails here, before any geometry is touched.
        this.barcode = (BarcodeResult) Checks.checkNotNull(barcode);
        Rect rect = barcode.getBoundingBox();
        // A null matrix leaves the box as returned, and a null box stays null.
        if (rect != null && matrix != null) {
            GeometryUtils.transformRect(rect, matrix);
        }
        this.bounds = rect;
        Point[] points = barcode.getCornerPoints();
        if (points != null && matrix != null) {
            GeometryUtils.transformPoints(points, matrix);
        }
        this.cornerPoints = points;
    }

    public Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    public int getFormat() {
        int format = this.barcode.getFormat();
        // Zero and any value above 4096 become -1. For example, 256 passes through and 8192 yields
        // -1. Negative values pass through unchanged.
        if (format == 0) {
            return -1;
        }
        if (format <= 4096) {
            return format;
        }
        return -1;
    }

    public String getText() {
        return this.barcode.getText();
    }

    public int getOrientation() {
        return this.barcode.getOrientation();
    }
}
