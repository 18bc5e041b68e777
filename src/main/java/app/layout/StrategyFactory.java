/*
 * Contract that maps an attached view and an anchor view to a StrategyResult.
 */
package app.layout;

import android.view.View;

public interface StrategyFactory {
    StrategyResult resolveStrategy(View attachedView, View anchorView);
}
