/*
 * Builds AlertDialogs whose window background is a themed MaterialShapeDrawable inset by
 * theme-defined margins. The constructor wraps the caller's context with the dialog style and an
 * optional overlay theme. From that wrapped context it reads the insets, the background tint and,
 * on API 28 and later, the platform dialog corner radius. create() then uses the stored drawable
 * and insets for the window background and a decor-view touch listener. The setter overrides only
 * narrow the return type for chaining.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import app.res.Attr;
import app.res.ResourceIds;
import app.res.Style;

import com.google.android.material.shape.MaterialShapeDrawable;

import color.ColorResolver;
import attr.AttrResolver;
import theme.ThemeOverlayUtils;

public class RoundedAlertDialogBuilder extends AlertDialog.Builder {

    /**
     * Assigned at the end of the constructor and read by create().
     */
    private Drawable background;
    private final Rect insets;
    /**
     * Passed together to each styled-attribute lookup and to the shape drawable, so all of them
     * resolve against the same defaults.
     */
    private static final int themeOverlay = Attr.dialogStyle;
    private static final int styleRes = Style.dialog;

    /**
     * Theme attribute whose resolved value, when present, is used as an extra overlay theme id.
     */
    private static final int overlayAttr = Attr.dialogThemeOverlay;

    public RoundedAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    /**
     * Applies the style first, and adds a ContextThemeWrapper only when the overlay attribute
     * resolves to a non-zero theme id.
     */
    private static Context wrapContext(Context context) {
        int overlayResId = resolveOverlayTheme(context);
        Context contextWithOverlay = ThemeOverlayUtils.wrapWithOverlay(context, null, themeOverlay, styleRes);

        return overlayResId == 0
                ? contextWithOverlay
                : new ContextThemeWrapper(contextWithOverlay, overlayResId);
    }

    /**
     * Returns 0 when the attribute does not resolve, and callers read 0 as no overlay.
     */
    private static int resolveOverlayTheme(Context context) {
        TypedValue typedValue = AttrResolver.resolveAttr(context, overlayAttr);
        if (typedValue == null) return 0;
        return typedValue.data;
    }

    /**
     * An explicit non-zero theme wins; 0 falls back to the overlay theme, which may itself be 0.
     */
    private static int resolveThemeId(Context context, int themeResId) {
        if (themeResId == 0) {
            return resolveOverlayTheme(context);
        }
        return themeResId;
    }

    @Override
    public AlertDialog create() {
        // The window and decor view come from the dialog that super.create() has just built, so
        // they must be read after this call.
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();

        Drawable drawable = background;
        if (drawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shapeDrawable = (MaterialShapeDrawable) drawable;
            shapeDrawable.W(ViewCompat.w(decorView));
        }

        // The same insets are applied to the background here and passed, together with the dialog,
        // to DialogTouchListener.
        window.setBackgroundDrawable(DialogInsets.createInsetDrawable(background, insets));
        decorView.setOnTouchListener(new DialogTouchListener(dialog, insets));

        return dialog;

    }

    /**
     * Each override casts super's result back to this type; the cast holds because the builder
     * setters return the builder itself, so chained calls stay on this class.
     */
    @Override
    public RoundedAlertDialogBuilder setAdapter(ListAdapter listAdapter, final DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setAdapter(listAdapter, listener);
    }

    @Override
    public RoundedAlertDialogBuilder b(View view) {
        return (RoundedAlertDialogBuilder) super.b(view);
    }

    public RoundedAlertDialogBuilder setMessageResId(int resId) {
        return (RoundedAlertDialogBuilder) super.c(resId);
    }

    @Override
    public RoundedAlertDialogBuilder setIcon(Drawable drawable) {
        return (RoundedAlertDialogBuilder) super.setIcon(drawable);
    }

    public RoundedAlertDialogBuilder setItemArray(CharSequence[] mItems, final DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setItems(mItems, listener);
    }

    public RoundedAlertDialogBuilder setTitleResId(int titleId) {
        return (RoundedAlertDialogBuilder) super.f(titleId);
    }

    @Override
    public RoundedAlertDialogBuilder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        return (RoundedAlertDialogBuilder) super.setOnKeyListener(onKeyListener);
    }

    @Override
    public RoundedAlertDialogBuilder setSingleChoiceItems(ListAdapter listAdapter, final int checkedItem, final DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setSingleChoiceItems(listAdapter, checkedItem, listener);
    }

    public RoundedAlertDialogBuilder setViewResId(int layoutResId) {
        return (RoundedAlertDialogBuilder) super.i(layoutResId);
    }

    @Override
    public RoundedAlertDialogBuilder setTitle(CharSequence title) {
        return (RoundedAlertDialogBuilder) super.setTitle(title);
    }

    @Override
    public RoundedAlertDialogBuilder setView(View view) {
        return (RoundedAlertDialogBuilder) super.setView(view);
    }

    @Override
    public RoundedAlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setNegativeButton(textId, listener);
    }


    @Override
    public RoundedAlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        return (RoundedAlertDialogBuilder) super.setPositiveButton(textId, listener);
    }


    public RoundedAlertDialogBuilder(Context context, int themeResId) {
        // Both static helpers run on the caller's original context before super is called, while
        // the code below reads the wrapped context from getContext().
        super(wrapContext(context), resolveThemeId(context, themeResId));

        final Context c = getContext();
        Resources.Theme theme = c.getTheme();

        insets = DialogInsets.resolveInsets(c, themeOverlay, styleRes);

        int backgroundColor = ColorResolver.resolveColor(c, Attr.backgroundColor, this.getClass().getCanonicalName());
        TypedArray a = c.obtainStyledAttributes(null, ResourceIds.RoundedDialog, themeOverlay, styleRes);
        // A backgroundTint in the dialog style overrides the theme's backgroundColor; without one,
        // the resolved color is kept.
        backgroundColor = a.getColor(ResourceIds.RoundedDialog_backgroundTint, backgroundColor);
        a.recycle();

        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(c, null, themeOverlay, styleRes);
        materialShapeDrawable.initializeElevationOverlay(c);
        materialShapeDrawable.X(ColorStateList.valueOf(backgroundColor));

        // android.R.attr.dialogCornerRadius is used only from API 28, so the radius lookup is
        // skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final TypedValue value = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, value, true);
            final float dialogCornerRadius = value.getDimension(this.getContext().getResources().getDisplayMetrics());
            // Only a real dimension of zero or more is passed on; an unresolved attribute or a
            // non-dimension value leaves the drawable's corners unchanged.
            if (value.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0) {
                materialShapeDrawable.U(dialogCornerRadius);
            }
        }

        background = materialShapeDrawable;
    }
}
