/*
 * Narrows LiveRealm's native pointer and repeats its helpers, each forwarding unchanged to the
 * LiveRealm version, so both interfaces share one set of checks and native calls.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.NativePointer;
import realm.core.NativeHandle;

public interface ManagedRealm extends LiveRealm {

    /**
     * Redeclared so that managed realms state the NativePointer return type directly.
     */
    @Override
    NativePointer getNativePointer();

    abstract class ManagedRealmHelpers {

        public static MutableRealm requireMutable(ManagedRealm realm) {
            // Forwarding keeps the same IllegalStateException messages and the same
            // type-check-then-ensureWriteAccess order.
            return LiveRealm.LiveRealmHelpers.requireMutable(realm);
        }

        public static void checkNotClosed(ManagedRealm realm) {
            LiveRealm.LiveRealmHelpers.checkNotClosed(realm);
        }

        public static void closeInternal(ManagedRealm realm) {
            LiveRealm.LiveRealmHelpers.closeInternal(realm);
        }

        public static boolean isFrozen(ManagedRealm realm) {
            return LiveRealm.LiveRealmHelpers.isFrozen(realm);
        }

        public static NativeHandle versionHandle(ManagedRealm realm) {
            return LiveRealm.LiveRealmHelpers.versionHandle(realm);
        }

        public static NativeHandle writableVersionHandle(ManagedRealm realm) {
            return LiveRealm.LiveRealmHelpers.writableVersionHandle(realm);
        }
    }
}
