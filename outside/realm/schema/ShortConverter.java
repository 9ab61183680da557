package realm.schema;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.v_2;

/**
 * Converts between Short values and the Long form used for storage, and hands native reads and
 * writes to the shared numeric helpers. fromPublic widens a Short to a Long and toPublic narrows
 * it back. Null passes through as null in both directions.
 */
public final class ShortConverter extends AbstractConverter implements NumericConverter {

    public static final ShortConverter INSTANCE = new ShortConverter();

    private ShortConverter() {
    }

    @Override
    public Object toPublic(Object data) {
        Long value = (Long) data;
        // The narrowing cast keeps only the low sixteen bits as a signed value, so 40000 comes
        // back as -25536.
        return value != null ? Short.valueOf((short) value.longValue()) : null;
    }

    @Override
    public realm_value_t writeValue(v_2 nativeRealm, Object value) {
        return writeLong(nativeRealm, (Long) value);
    }

    @Override
    public Object fromPublic(Object value) {
        Short shortValue = (Short) value;
        return shortValue != null ? Long.valueOf(shortValue.longValue()) : null;
    }

    @Override
    public Long readValue(realm_value_t raw) {
        return NumericConverterHelpers.readLong(this, raw);
    }

    public realm_value_t writeLong(v_2 nativeRealm, Long value) {
        return NumericConverterHelpers.writeLong(this, nativeRealm, value);
    }
}
