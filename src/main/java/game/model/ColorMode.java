/*
 * Models color behavior as a closed set of three cases: two stateless singletons, DynamicColors
 * and StaticColors, and MultiSelect, which carries a count of correct colors. Because the
 * interface is sealed, a pattern switch over ColorMode can cover every case without a default
 * branch.
 */
package game.model;

public sealed interface ColorMode permits ColorMode.DynamicColors, ColorMode.MultiSelect, ColorMode.StaticColors {
    final class DynamicColors implements ColorMode {
        public static final DynamicColors INSTANCE = new DynamicColors();

        private DynamicColors() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Equality depends on type alone, and the private constructor leaves INSTANCE as the
            // only object, so any two DynamicColors compare equal.
            if (!(other instanceof DynamicColors)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps the equals and hashCode contract, since every DynamicColors is
            // equal to every other.
            return -452972054;
        }

        @Override
        public String toString() {
            return "DynamicColors";
        }
    }

    final class MultiSelect implements ColorMode {
        private final int correctColors;

        public MultiSelect(int correctColors) {
            this.correctColors = correctColors;
        }

        public final int getCorrectColors() {
            return this.correctColors;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MultiSelect)) return false;
            MultiSelect that = (MultiSelect) other;
            // Two MultiSelect values are equal exactly when their correctColors counts match, so
            // they behave as value keys in sets and maps.
            return this.correctColors == that.correctColors;
        }

        @Override
        public int hashCode() {
            // The count itself serves as the hash; for example, MultiSelect(3) hashes to 3, which
            // is consistent with equals.
            return this.correctColors;
        }

        @Override
        public String toString() {
            return "MultiSelect(correctColors=" + this.correctColors + ")";
        }
    }

    final class StaticColors implements ColorMode {
        public static final StaticColors INSTANCE = new StaticColors();

        private StaticColors() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Uses the same type-only equality as DynamicColors; the constant hash below stays
            // consistent with it.
            if (!(other instanceof StaticColors)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1355251005;
        }

        @Override
        public String toString() {
            return "StaticColors";
        }
    }
}
