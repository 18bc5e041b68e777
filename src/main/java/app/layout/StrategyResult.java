/*
 * Immutable value that pairs an x and y position with a gravity, compared and hashed on all three
 * fields so equal results can stand in for each other, for example as map keys.
 */
package app.layout;

public final class StrategyResult {
    private final int x;
    private final int y;
    private final int gravity;

    public StrategyResult(int x, int y, int gravity) {
        this.x = x;
        this.y = y;
        this.gravity = gravity;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final int getGravity() {
        return gravity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this instanceof check only admits StrategyResult itself.
        if (!(o instanceof StrategyResult)) {
            return false;
        }
        StrategyResult other = (StrategyResult) o;
        if (x != other.x) {
            return false;
        }
        if (y != other.y) {
            return false;
        }
        return gravity == other.gravity;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31: x=1, y=2, gravity=3 gives (1*31+2)*31+3 = 1026,
        // and overflow simply wraps.
        return (x * 31 + y) * 31 + gravity;
    }

    @Override
    public String toString() {
        return "StrategyResult(x=" + x + ", y=" + y + ", gravity=" + gravity + ")";
    }
}
