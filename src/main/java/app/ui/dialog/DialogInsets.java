/*
 * Computes dialog window margins from themed attributes and wraps a background drawable with them.
 * resolveInsets reads start, top, end and bottom insets, falls back to dimension resources, and
 * then maps start and end to physical left and right by layout direction. createInsetDrawable
 * applies the resulting Rect.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import app.res.Dimen;
import app.res.ResourceIds;

import com.google.android.material.internal.ThemeEnforcement;

public abstract class DialogInsets {

    public static Rect resolveInsets(Context context, int themeOverlay, int styleRes) {
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, null, ResourceIds.RoundedDialog, themeOverlay, styleRes);
        int left = a.getDimensionPixelSize(ResourceIds.RoundedDialog_insetStart, context.getResources().getDimensionPixelSize(Dimen.dialogInsetStart));
        int top = a.getDimensionPixelSize(ResourceIds.RoundedDialog_insetTop, context.getResources().getDimensionPixelSize(Dimen.dialogInsetTop));
        int right = a.getDimensionPixelSize(ResourceIds.RoundedDialog_insetEnd, context.getResources().getDimensionPixelSize(Dimen.dialogInsetEnd));
        int bottom = a.getDimensionPixelSize(ResourceIds.RoundedDialog_insetBottom, context.getResources().getDimensionPixelSize(Dimen.dialogInsetBottom));
        // Recycled only after all four reads, because the TypedArray must not be used afterwards.
        a.recycle();

        final Configuration config = context.getResources().getConfiguration();
        // In RTL, a start inset of 24px and an end inset of 16px become left 16 and right 24.
        if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int swap = left;
            left = right;
            right = swap;
        }

        return new Rect(left, top, right, bottom);
    }

    public static InsetDrawable createInsetDrawable(final Drawable drawable, final Rect insets) {
        return new InsetDrawable(drawable, insets.left, insets.top, insets.right, insets.bottom);
    }
}
