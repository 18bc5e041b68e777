/*
 * Declares the chainable setters for a chips carousel model: filter button flag, chip list, id and
 * controller.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips;

import java.util.List;

public interface ChipsCarouselModelBuilder {
   ChipsCarouselModelBuilder showFilterButton(boolean showFilterButton);

   ChipsCarouselModelBuilder chips(List chips);

   ChipsCarouselModelBuilder id(long id);

   ChipsCarouselModelBuilder controller(ChipsItemController controller);
}
