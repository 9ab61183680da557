package realm.schema;

import io.realm.kotlin.internal.interop.NativePointer;
import realm.core.Resource;
import realm.flow.ChangeFlow;

import java.util.Map;

/**
 * Resource exposing the native pointer, schema registry, change flows, map and converter provider.
 */
public interface RealmCoreAccess extends Resource {

    Object executeSuspend(TransactionHandle transaction, boolean flag, q5.d_2 continuation);

    Map getMap();

    SchemaRegistry getSchemaRegistry();

    ChangeFlow getChangeFlow();

    NativePointer getNativePointer();

    Object awaitNative(TransactionHandle transaction, q5.d_2 continuation);

    ChangeFlow getChanges();

    ConverterProvider getConverterProvider();
}
