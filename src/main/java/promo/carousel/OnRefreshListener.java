package promo.carousel;

/** Interface for receiving a refresh callback. */
public interface OnRefreshListener {

    /**
     * Carries no arguments, so the listener must hold any state it needs.
     */
    void onRefresh();
  }
