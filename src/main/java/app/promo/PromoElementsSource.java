package app.promo;

import ej.t;

public interface PromoElementsSource {
    /**
     * Takes the section id as given, with no null or empty check here.
     */
    t requestPromoElements(String sectionId);
}
