/*
 * Draws every paragraph of a MultiParagraph onto a Compose canvas in list order. A solid colour,
 * or a text with one paragraph, is drawn with the caller's brush. A ShaderBrush across several
 * paragraphs gets one shader sized to the whole block, and each paragraph is drawn through it. Any
 * other brush type throws NoWhenBranchMatchedException. The canvas calls before and after the
 * drawing bracket every path.
 */
package ui.text2;

import android.graphics.Matrix;
import android.graphics.Shader;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.h0;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.n_2;

import app.geometry.SizeFactory;
import app.graphics.empty.DrawContext;
import app.graphics.lerp.TextDecoration;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextPainter {
    public static final void drawParagraphs$ui_release_buildNumFull(
            MultiParagraph multiParagraph,
            Canvas canvas,
            Brush brush,
            float alpha,
            Shadow shadow,
            TextDecoration textDecoration,
            DrawContext drawContext,
            int blendMode) {
        canvas.o();
        // A single paragraph needs no shared shader, so it takes the same per-paragraph path as a
        // solid colour.
        if (multiParagraph.C().size() <= 1) {
            drawParagraphsSolid(multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawContext, blendMode);
        } else if (brush instanceof SolidColor) {
            drawParagraphsSolid(multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawContext, blendMode);
        } else {
            if (!(brush instanceof ShaderBrush)) {
                throw new NoWhenBranchMatchedException();
            }

            List paragraphs = multiParagraph.C();
            // Summing the heights and taking the widest paragraph gives one size for the whole
            // block, so the shader spans all paragraphs instead of being sized to each one.
            float totalHeight = 0;
            float maxWidth = 0;
            int i = 0;
            int c = ((Collection) paragraphs).size();
            while (i < c) {
                n_2 paragraph = (n_2) paragraphs.get(i);
                totalHeight += paragraph.e().f();
                maxWidth = Math.max(maxWidth, paragraph.e().g());
                i++;
            }

            // width in the high 32 bits, height in the low 32 bits
            long value = ((long) Float.floatToRawIntBits(totalHeight) & 0xffffffffL) | ((long) Float.floatToRawIntBits(maxWidth) << 32);
            // The shader is created once from the packed size and shared by every paragraph below.
            Shader shader = ((ShaderBrush) brush).b(SizeFactory.fromPacked(value));

            Matrix matrix = new Matrix();
            // The matrix starts as a copy of the shader's current local matrix.
            shader.getLocalMatrix(matrix);

            paragraphs = multiParagraph.C();
            int i2 = 0;
            int c2 = ((Collection) paragraphs).size();
            while (i2 < c2) {
                final n_2 paragraph = (n_2) paragraphs.get(i2);
                // Each paragraph gets a fresh brush around the same shader, so the local-matrix
                // change made after each draw applies to the next paragraph.
                Brush shaderBrush = h0.a(shader);
                paragraph.e().C(canvas, shaderBrush, alpha, shadow, textDecoration, drawContext, blendMode);
                float height = paragraph.e().f();
                canvas.d(0f, height);
                // setTranslate resets the matrix to a pure translation. After each paragraph, the
                // local matrix therefore holds only that paragraph's negative height.
                matrix.setTranslate(0f, -height);
                shader.setLocalMatrix(matrix);
                i2++;
            }
        }
        canvas.j();
    }

    /**
     * Draws each paragraph with the caller's brush unchanged. The canvas call after each draw
     * takes the paragraph's height.
     */
    private static final void drawParagraphsSolid(
            MultiParagraph multiParagraph,
            Canvas canvas,
            Brush brush,
            float alpha,
            Shadow shadow,
            TextDecoration textDecoration,
            DrawContext drawContext,
            int blendMode) {
        List paragraphs = multiParagraph.C();
        int i = 0;
        int c = ((Collection) paragraphs).size();
        while (i < c) {
            n_2 paragraph = (n_2) paragraphs.get(i);
            paragraph.e().C(canvas, brush, alpha, shadow, textDecoration, drawContext, blendMode);
            float height = paragraph.e().f();
            canvas.d(0.0f, height);
            i++;
        }
    }
}
