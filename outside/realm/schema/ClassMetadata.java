/*
 * Read-only description of one class's schema, exposed entirely through getters for its name, key,
 * properties, schema info, default value and type info.
 */
package realm.schema;

import realm.property.PropertyCollection;
import realm.reflect.TypeInfo;
import realm.reflect.TypeKey;
import realm.store.SchemaInfo;

import java.util.Map;

public interface ClassMetadata {

    String getName();

    TypeKey getKey();

    Map getProperties();

    PropertyCollection getPropertyCollection();

    SchemaInfo getSchemaInfo();

    Object getDefaultValue();

    TypeInfo getTypeInfo();
}
