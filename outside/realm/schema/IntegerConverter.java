/*
 * Converts between Integer values and the Long form used for storage, and hands native reads and
 * writes to the shared numeric helpers. fromPublic widens an Integer to a Long and toPublic
 * narrows it back. Null passes through as null in both directions.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.v_2;

public final class IntegerConverter extends AbstractConverter implements NumericConverter {

    public static final IntegerConverter INSTANCE = new IntegerConverter();

    private IntegerConverter() {
    }

    @Override
    public Object toPublic(Object data) {
        Long value = (Long) data;
        // The narrowing cast keeps only the low thirty-two bits, so 4294967297 comes back as 1.
        return value != null ? Integer.valueOf((int) value.longValue()) : null;
    }

    @Override
    public realm_value_t writeValue(v_2 nativeRealm, Object value) {
        return writeLong(nativeRealm, (Long) value);
    }

    @Override
    public Object fromPublic(Object value) {
        Integer intValue = (Integer) value;
        return intValue != null ? Long.valueOf(intValue.intValue()) : null;
    }

    @Override
    public Long readValue(realm_value_t raw) {
        return NumericConverterHelpers.readLong(this, raw);
    }

    public realm_value_t writeLong(v_2 nativeRealm, Long value) {
        return NumericConverterHelpers.writeLong(this, nativeRealm, value);
    }
}
