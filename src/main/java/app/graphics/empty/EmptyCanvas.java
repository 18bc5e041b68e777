/*
 * Provides one shared Canvas that refuses to draw: each override except r throws
 * UnsupportedOperationException, so drawing routed here fails at the first call instead of
 * silently doing nothing. It holds no state, and the private constructor leaves INSTANCE as the
 * only way to reach it. r alone hands its arguments, together with this canvas, on to i0_2.a.
 */
package app.graphics.empty;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.i0_2;

import geometry.Rect;

/** Canvas that supports no drawing; every operation except r throws. */
public final class EmptyCanvas implements Canvas {
    /**
     * The single instance; with no fields, one object serves every caller.
     */
    public static final EmptyCanvas INSTANCE = new EmptyCanvas();

    /**
     * Private so that no second instance can be made.
     */
    private EmptyCanvas() {
    }

    /**
     * Forwards this canvas, rect and clipOp unchanged instead of throwing; whether the call
     * succeeds depends on what i0_2.a then does with this canvas.
     */
    @Override // androidx.compose.ui.graphics.Canvas
    public void r(Rect rect, int clipOp) {
        i0_2.a(this, rect, clipOp);
    }

    /**
     * Throws like every override below, so code that may draw must never be handed this canvas.
     */
    @Override // androidx.compose.ui.graphics.Canvas
    public void b(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void c(Path path, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void d(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void e(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void f(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void g(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void h(ImageBitmap image, long offset, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void i(Rect bounds, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even calls with no arguments throw, so any use beyond r ends in
     * UnsupportedOperationException.
     */
    @Override // androidx.compose.ui.graphics.Canvas
    public void j() {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void k(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void l() {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void m(long start, long end, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void n(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void o() {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void p() {
        throw new UnsupportedOperationException();
    }

    /**
     * The array is never read, so its length and contents are not checked.
     */
    @Override // androidx.compose.ui.graphics.Canvas
    public void q(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void s(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override // androidx.compose.ui.graphics.Canvas
    public void t(long center, float radius, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws before touching any argument, so null paths or paints passed to this or any other
     * throwing override are never checked.
     */
    @Override // androidx.compose.ui.graphics.Canvas
    public void u(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        throw new UnsupportedOperationException();
    }
}
