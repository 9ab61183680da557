package app.drawables;

/**
 * Stateless singleton; the private constructor keeps instance as its only object.
 */
public final class OptionHolder {
    public static final OptionHolder instance = new OptionHolder();

    private OptionHolder() {
    }
}
