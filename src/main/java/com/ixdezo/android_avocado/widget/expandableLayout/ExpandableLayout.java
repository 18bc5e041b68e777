/*
 * A vertical LinearLayout that switches between Collapsed and Expanded when tapped and reports
 * each change to the listener. Taps go to toggle, which does nothing while manualStatic is set.
 * setManualStatic moves the state to Statical or back to Collapsed, and every change passes
 * through setState.
 */
package com.ixdezo.android_avocado.widget.expandableLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A vertical block of text that a tap expands and collapses. The listener hears each new state;
 * a layout set manual static (its text fits) stays Statical and ignores taps.
 */
public class ExpandableLayout extends LinearLayout {

    /**
     * Starts Collapsed, and the listener is not told about this first state.
     */
    private State state = State.Collapsed;
    private boolean manualStatic;
    private Function2<? super ExpandableLayout, ? super State, Unit> onStateChangeListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnClickListener(v -> toggle());
    }

    public State getState() {
        return state;
    }

    public boolean isManualStatic() {
        return manualStatic;
    }

    public void setManualStatic(boolean manualStatic) {
        this.manualStatic = manualStatic;
        // Turning static off always returns to Collapsed, even from Expanded. The listener hears
        // this only if the state actually changes.
        setState(manualStatic ? State.Statical : State.Collapsed);
    }

    public Function2<? super ExpandableLayout, ? super State, Unit> getOnStateChangeListener() {
        return onStateChangeListener;
    }

    public void setOnStateChangeListener(Function2<? super ExpandableLayout, ? super State, Unit> listener) {
        onStateChangeListener = listener;
    }

    public void toggle() {
        if (manualStatic) return;
        setState(state == State.Expanded ? State.Collapsed : State.Expanded);
    }

    private void setState(State newState) {
        // A change to the current state is ignored, so the listener hears only real changes.
        if (state == newState) return;
        state = newState;
        // Called after the field is updated, so getState inside the listener already returns
        // newState.
        if (onStateChangeListener != null) onStateChangeListener.invoke(this, newState);
    }
}
