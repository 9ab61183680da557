/*
 * Anything that can hand out the converter registry it uses.
 */
package realm.schema;

public interface ConverterHost {

    ConverterRegistry getRegistry();
}
