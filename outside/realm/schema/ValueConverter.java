package realm.schema;

/**
 * Two-way mapping between a value's stored form and its public form.
 */
public interface ValueConverter {

    Object toPublic(Object data);

    Object fromPublic(Object data);
}
