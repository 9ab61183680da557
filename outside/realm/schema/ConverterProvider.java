/*
 * Looks up a converter factory and class metadata by type key.
 */
package realm.schema;

import realm.reflect.TypeKey;

public interface ConverterProvider {

    ConverterFactory factoryFor(TypeKey key);

    ClassMetadata metadataFor(TypeKey key);
}
