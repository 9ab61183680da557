package app.drawables;

/**
 * Stateless singleton; the private constructor keeps instance as its only object.
 */
public final class MarkerHolder {
    public static final MarkerHolder instance = new MarkerHolder();
    

    private MarkerHolder() {
    }
}
