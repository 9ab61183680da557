/*
 * Supplies the live realm that callers should read from or write to.
 */
package realm.schema;

public interface RealmSource {

    LiveRealm getLiveRealm();
}
