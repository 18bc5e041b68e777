package promo.carousel;

/** Interface for tracking when the autoplay stops & starts. */
public interface AutoCycleListener {

    /**
     * Called when autoplay starts; onStopAutoCycle reports the matching stop.
     */
    void onStartAutoCycle();

    void onStopAutoCycle();
  }
