/*
 * Converts between Byte values and the Long form used for storage, and hands native reads and
 * writes to the shared numeric helpers. fromPublic widens a Byte to a Long and toPublic narrows it
 * back. Null passes through as null in both directions.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.realm_value_t;
import io.realm.kotlin.internal.interop.v_2;

public final class ByteConverter extends AbstractConverter implements NumericConverter {

    public static final ByteConverter INSTANCE = new ByteConverter();

    private ByteConverter() {
    }

    @Override
    public Object toPublic(Object data) {
        Long value = (Long) data;
        // The narrowing cast keeps only the low eight bits as a signed byte, so 300 comes back as
        // 44.
        return value != null ? Byte.valueOf((byte) value.longValue()) : null;
    }

    @Override
    public realm_value_t writeValue(v_2 nativeRealm, Object value) {
        return writeLong(nativeRealm, (Long) value);
    }

    @Override
    public Object fromPublic(Object value) {
        Byte byteValue = (Byte) value;
        return byteValue != null ? Long.valueOf(byteValue.longValue()) : null;
    }

    @Override
    public Long readValue(realm_value_t raw) {
        return NumericConverterHelpers.readLong(this, raw);
    }

    public realm_value_t writeLong(v_2 nativeRealm, Long value) {
        return NumericConverterHelpers.writeLong(this, nativeRealm, value);
    }
}
