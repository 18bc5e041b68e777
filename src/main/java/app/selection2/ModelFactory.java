package app.selection2;

import com.airbnb.epoxy.EpoxyModel;

public interface ModelFactory {
  /**
   * Single abstract method mapping one q_2 model to an Identifiable.
   */
  Identifiable create(EpoxyModel<?> model);
}
