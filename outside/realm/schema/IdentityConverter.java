/*
 * Converter base whose public form and stored form are the same object, which is returned
 * unchanged in both directions.
 */
package realm.schema;

public abstract class IdentityConverter extends AbstractConverter {

    @Override
    public Object toPublic(Object data) {
        return data;
    }

    @Override
    public Object fromPublic(Object data) {
        return data;
    }
}
