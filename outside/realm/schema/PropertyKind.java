/*
 * Four property categories, plus a static list of all the values built once when the class loads.
 */
package realm.schema;

import realm.entries.EntryList;
import realm.entries.EntryListFactory;

public enum PropertyKind {

    PRIMITIVE,
    REALM_ANY,
    REALM_OBJECT,
    EMBEDDED_OBJECT;

    private static final EntryList entries = EntryListFactory.of(values());
}
