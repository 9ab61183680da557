package realm.schema;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.v_2;

/**
 * Reads a value out of a native realm_value_t and writes a value back into that form.
 */
public interface ValueReader {

    Object readValue(realm_value_t raw);

    realm_value_t writeValue(v_2 nativeRealm, Object data);
}
