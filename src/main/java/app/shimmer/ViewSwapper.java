/*
 * Puts a replacement view into a source view's slot in its parent and can put the source back. The
 * parent and child index are found on the first swap and then kept, so later swaps and restore
 * reuse the same slot. currentView tracks whichever view fills the slot now.
 */
package app.shimmer;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewSwapper {
    private static final String TAG;

    static {
        TAG = "ni.g";
    }

    private View currentView;
    private final int sourceId;
    private ViewGroup parent;
    private int lastIndex = -1;
    private int index = 0;
    private View replacementView = null;
    private final ViewGroup.LayoutParams layoutParams;
    private final View sourceView;

    public ViewSwapper(View view) {
        this.sourceView = view;
        this.layoutParams = view.getLayoutParams();
        this.currentView = view;
        this.sourceId = view.getId();
    }

    /**
     * The search happens only once. If the source is not among the children, index stays 0 and the
     * method still returns true.
     */
    private boolean ensureParent() {
        if (this.parent == null) {
            ViewParent parent = this.sourceView.getParent();
            if (parent == null) {
                Log.e(TAG, "the source view have not attach to any view");
                return false;
            }
            this.parent = (ViewGroup) parent;
            int childCount = this.parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (this.sourceView == this.parent.getChildAt(i)) {
                    this.index = i;
                    return true;
                }
            }
        }
        return true;
    }

    public View getReplacementView() {
        return this.replacementView;
    }

    public void restore() {
        ViewGroup viewGroup = this.parent;
        if (viewGroup != null) {
            // Does nothing before any successful swap, because parent is still null. Otherwise the
            // source goes back at the recorded index with the layout params captured at
            // construction.
            viewGroup.removeView(this.currentView);
            this.parent.addView(this.sourceView, this.index, this.layoutParams);
            this.currentView = this.sourceView;
            this.replacementView = null;
            this.lastIndex = -1;
        }
    }

    public void swap(View view) {
        if (this.currentView != view) {
            // A view that already has a parent must be detached first, because ViewGroup.addView
            // throws for a child that has one.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (ensureParent()) {
                this.replacementView = view;
                this.parent.removeView(this.currentView);
                // The replacement takes the source's id, so lookups by that id in the parent find
                // the placeholder.
                this.replacementView.setId(this.sourceId);
                this.parent.addView(this.replacementView, this.index, this.layoutParams);
                this.currentView = this.replacementView;
            }
        }
    }
}
