/*
 * Readable source that can also report whether it has been closed.
 */
package realm.schema;

import realm.core.Readable;

public interface ReadableRealm extends Readable {

    boolean isClosed();
}
