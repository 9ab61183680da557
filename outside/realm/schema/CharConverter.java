/*
 * Converts between Character values and the Long form used for storage, and hands native reads and
 * writes to the shared numeric helpers. fromPublic widens a char to a Long and toPublic narrows it
 * back. Null passes through as null in both directions.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.v_2;

public final class CharConverter extends AbstractConverter implements NumericConverter {

    public static final CharConverter INSTANCE = new CharConverter();

    private CharConverter() {
    }

    @Override
    public Object toPublic(Object data) {
        Long value = (Long) data;
        // The narrowing cast keeps only the low sixteen bits, so 65601 gives the same char as 65.
        return value != null ? Character.valueOf((char) value.longValue()) : null;
    }

    @Override
    public realm_value_t writeValue(v_2 nativeRealm, Object value) {
        return writeLong(nativeRealm, (Long) value);
    }

    @Override
    public Object fromPublic(Object value) {
        Character charValue = (Character) value;
        // A char widens without sign extension, so stored values stay in the range 0 to 65535.
        return charValue != null ? Long.valueOf(charValue.charValue()) : null;
    }

    @Override
    public Long readValue(realm_value_t raw) {
        return NumericConverterHelpers.readLong(this, raw);
    }

    public realm_value_t writeLong(v_2 nativeRealm, Long value) {
        return NumericConverterHelpers.writeLong(this, nativeRealm, value);
    }
}
