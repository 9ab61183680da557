package realm.schema;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.v_2;

/**
 * Converts plain objects to and from realm_value_t, with the v_2 argument used only when writing.
 */
public interface ValueWriter {

    realm_value_t toRealmValue(v_2 nativeRealm, Object data);

    Object fromRealmValue(realm_value_t raw);
}
