/*
 * Feedback states: FeedbackForm and Rate each hold an int rate and compare by it, while
 * SuccessHighRate and SuccessLowRate hold no data and are used through their INSTANCE fields.
 */
package app.rate;

public interface FeedbackState {

  final class FeedbackForm implements FeedbackState {
    private final int rate;

    public FeedbackForm(int rate) {
      this.rate = rate;
    }

    public final int getRate() {
      return this.rate;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof FeedbackForm)) {
        return false;
      } else {
        FeedbackForm that = (FeedbackForm)other;
        // Equality is by rate alone and only within the same class, so FeedbackForm(4) never
        // equals Rate(4).
        return this.rate == that.rate;
      }
    }

    @Override
    public int hashCode() {
      // Integer.hashCode returns the value itself, so rate 4 hashes to 4, which keeps it
      // consistent with equals.
      return Integer.hashCode(this.rate);
    }

    @Override
    public String toString() {
      return "FeedbackForm(rate=" + this.rate + ")";
    }
  }

  final class Rate implements FeedbackState {
    private final int rate;

    public Rate(int rate) {
      this.rate = rate;
    }

    public final int getRate() {
      return this.rate;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Rate)) {
        return false;
      } else {
        Rate that = (Rate)other;
        return this.rate == that.rate;
      }
    }

    @Override
    public int hashCode() {
      return Integer.hashCode(this.rate);
    }

    @Override
    public String toString() {
      return "Rate(rate=" + this.rate + ")";
    }
  }

  final class SuccessHighRate implements FeedbackState {
    public static final FeedbackState.SuccessHighRate INSTANCE = new FeedbackState.SuccessHighRate();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        // Any SuccessHighRate equals any other; with the constructor private, INSTANCE is the only
        // one this class creates.
        return !(other instanceof FeedbackState.SuccessHighRate) ? false : true;
      }
    }

    @Override
    public int hashCode() {
      // A fixed hash agrees with equals, because all instances are equal.
      return 1459798607;
    }

    @Override
    public String toString() {
      return "SuccessHighRate";
    }

    private SuccessHighRate() {
    }
  }

  final class SuccessLowRate implements FeedbackState {
    public static final FeedbackState.SuccessLowRate INSTANCE = new FeedbackState.SuccessLowRate();

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else {
        return !(other instanceof FeedbackState.SuccessLowRate) ? false : true;
      }
    }

    @Override
    public int hashCode() {
      return -927593465;
    }

    @Override
    public String toString() {
      return "SuccessLowRate";
    }

    private SuccessLowRate() {
    }
  }
}
