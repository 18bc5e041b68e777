package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

/**
 * A helper bound to a {@link ConstraintWidget} and a key.
 */
public interface WidgetHelper {
    void apply();

    void setWidget(ConstraintWidget widget);

    Object getKey();

    /**
     * Widget and key both have setters, so the binding can change after creation.
     */
    void setKey(Object key);

    f1.e_2 getSpec();

    ConstraintWidget getWidget();
}
