/*
 * Defines Throttle with two stateless outcomes, Continue and Blocked, each reachable only through
 * its INSTANCE because its constructor is private. Each compares equal to any object of its own
 * class, returns a fixed hash code and prints its simple name. Callers can therefore use either
 * equals or == on these outcomes.
 */
package deeplink2;

public interface Throttle {
    final class Continue implements Throttle {
        public static final Continue INSTANCE = new Continue();

        private Continue() {}

        /**
         * Equality depends only on the class; since the class is final with a private constructor,
         * the only instance is INSTANCE.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Continue)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1339460727;
        }

        @Override
        public String toString() {
            return "Continue";
        }
    }

    final class Blocked implements Throttle {
        public static final Blocked INSTANCE = new Blocked();

        private Blocked() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Blocked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1979729948;
        }

        @Override
        public String toString() {
            return "Blocked";
        }
    }
}
