package app.selection2;

import com.airbnb.epoxy.q_2;

public interface ModelFactory {
  /**
   * Single abstract method mapping one q_2 model to an Identifiable.
   */
  Identifiable create(q_2 model);
}
