/*
 * Readable view whose static helpers forward the closed state and version to the realm it wraps,
 * so it reports whatever that realm reports.
 */
package realm.schema;

import realm.core.NativeHandle;

public interface FrozenRealmView extends ReadableRealm {

    ReadableRealm getRealm();

    abstract class FrozenRealmViewHelpers {

        public static boolean isClosed(FrozenRealmView view) {
            return view.getRealm().isClosed();
        }

        public static NativeHandle getVersion(FrozenRealmView view) {
            return view.getRealm().getVersion();
        }
    }
}
