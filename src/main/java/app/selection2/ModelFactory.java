package app.selection2;

import com.airbnb.epoxy.EpoxyModel;

public interface ModelFactory {
  /**
   * Single abstract method mapping one EpoxyModel to an Identifiable.
   */
  Identifiable create(EpoxyModel<?> model);
}
