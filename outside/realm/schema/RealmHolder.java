/*
 * Holder of a mutable realm whose static helpers each pass that realm's native pointer to a single
 * native call. getRealm runs on every helper call, so the holder must already hold a realm or the
 * call fails.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.D_2;

public interface RealmHolder {

    MutableRealm getRealm();

    abstract class RealmHolderHelpers {

        public static void closeNative(RealmHolder holder) {
            D_2.a.g(holder.getRealm().getNativePointer());
        }

        public static void beginWriteNative(RealmHolder holder) {
            D_2.a.U0(holder.getRealm().getNativePointer());
        }

        public static void freeNative(RealmHolder holder) {
            D_2.a.k(holder.getRealm().getNativePointer());
        }

        public static boolean isNativeFrozen(RealmHolder holder) {
            return D_2.a.h0(holder.getRealm().getNativePointer());
        }
    }
}
