/*
 * Shared DrawContext built with a null argument, reached only through INSTANCE.
 */
package app.graphics.empty;

public final class EmptyCanvasScope extends DrawContext {
    public static final EmptyCanvasScope INSTANCE = new EmptyCanvasScope();

    private EmptyCanvasScope() {
        super(null);
    }
}
