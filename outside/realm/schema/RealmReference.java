/*
 * Hands out the managed realm and the core realm from the schema handle only while
 * lifecycleState().e() returns true; otherwise both methods return null.
 */
package realm.schema;

import realm.core.NativeHandle;

public abstract class RealmReference {

    public abstract RealmHandle schemaHandle();

    public abstract m5.l_2 lifecycleState();

    public final ManagedRealm managedRealm() {
        return lifecycleState().e() ? schemaHandle().getManagedRealm() : null;
    }

    public final NativeHandle coreRealm() {
        return lifecycleState().e() ? schemaHandle().getCoreRealm() : null;
    }
}
