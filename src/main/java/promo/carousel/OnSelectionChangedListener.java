package promo.carousel;

/** Interface for accepting selection changes. */
public interface OnSelectionChangedListener {

    /**
     * Reports whether focus is on the header, plus the selected carousel index.
     */
    void onSelectionChanged(boolean isFocusOnHeader, int carouselIndex);
  }
