/*
 * Pairs accessors for core state with two calls that each take a TransactionHandle and a Kotlin
 * Continuation, so callers from Java can drive suspending work on a transaction.
 */
package realm.schema;

import io.realm.kotlin.internal.interop.NativePointer;
import realm.core.Resource;
import realm.flow.ChangeFlow;

import java.util.Map;

/**
 * Resource exposing the native pointer, schema registry, change flows, map and converter provider.
 */
public interface RealmCoreAccess extends Resource {

    /**
     * The trailing Continuation parameter and Object return follow Kotlin's convention for suspend
     * functions seen from Java.
     */
    Object executeSuspend(TransactionHandle transaction, boolean flag, kotlin.coroutines.Continuation continuation);

    Map getMap();

    SchemaRegistry getSchemaRegistry();

    ChangeFlow getChangeFlow();

    NativePointer getNativePointer();

    Object awaitNative(TransactionHandle transaction, kotlin.coroutines.Continuation continuation);

    ChangeFlow getChanges();

    ConverterProvider getConverterProvider();
}
