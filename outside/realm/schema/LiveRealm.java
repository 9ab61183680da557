/*
 * Contract for an open realm backed by a native pointer, with static helpers that turn calls on it
 * into native calls. requireMutable and checkNotClosed throw IllegalStateException when a write is
 * attempted outside a mutable realm or the realm is already closed. closeInternal and
 * writableVersionHandle call ensureWriteAccess before their native call, so its checks run first.
 * versionHandle makes the same native call as writableVersionHandle, but without that access
 * check.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.D_2;
import io.realm.kotlin.internal.interop.NativePointer;
import realm.core.NativeHandle;
import realm.store.SubscriptionStore;

public interface LiveRealm extends ReadableRealm {

    RealmConfiguration getConfiguration();

    MutableRealm asMutable();

    void ensureWriteAccess();

    void close();

    NativePointer getNativePointer();

    @Override
    boolean isClosed();

    @Override
    NativeHandle getVersion();

    SubscriptionStore getSubscriptionStore();

    NativeHandle getLatestVersion();

    abstract class LiveRealmHelpers {

        public static MutableRealm requireMutable(LiveRealm realm) {
            // The type test runs before ensureWriteAccess, so a realm that is not mutable always
            // gets the write-transaction message.
            if (!(realm instanceof MutableRealm)) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction");
            }
            realm.ensureWriteAccess();
            return (MutableRealm) realm;
        }

        public static void checkNotClosed(LiveRealm realm) {
            if (realm.isClosed()) {
                // The message includes the configured path, which tells which realm was closed.
                throw new IllegalStateException("Realm has been closed and is no longer accessible: "
                    + realm.getConfiguration().getSettings().getPath());
            }
        }

        public static void closeInternal(LiveRealm realm) {
            realm.ensureWriteAccess();
            D_2.a.h(realm.getNativePointer());
        }

        public static boolean isFrozen(LiveRealm realm) {
            return D_2.a.g0(realm.getNativePointer());
        }

        public static NativeHandle versionHandle(LiveRealm realm) {
            return new NativeHandle(D_2.a.f0(realm.getNativePointer()));
        }

        public static NativeHandle writableVersionHandle(LiveRealm realm) {
            realm.ensureWriteAccess();
            return new NativeHandle(D_2.a.f0(realm.getNativePointer()));
        }
    }
}
