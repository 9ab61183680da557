/*
 * Resolves schema lookups per handle and class converters per property descriptor.
 */
package realm.schema;

import realm.descriptor.PropertyDescriptor;

public interface ConverterRegistry {

    SchemaLookup forHandle(RealmHandle handle);

    ClassConverter forProperty(PropertyDescriptor descriptor);
}
