/*
 * Holds one mutable slot; value returns whatever was last passed to the constructor or to
 * setValue.
 */
package realm.collections;

public final class MutableHolder {

    private Object value;

    public MutableHolder(Object initialValue) {
        this.value = initialValue;
    }

    public final Object value() {
        return value;
    }

    public final void setValue(Object newValue) {
        value = newValue;
    }
}
