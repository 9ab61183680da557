/*
 * Gives callers GameIconImage values for numbered slots, each produced by a matching
 * DrawableResourcesKt.createSlotN factory wrapped in a util.Lazy delegate. Callers reach the
 * images through the INSTANCE singleton's getSlotN methods. Each getter asks its static delegate
 * for a value; the delegate holds a lambda that calls a private slotN$lambda$M helper, and that
 * helper calls the factory. The delegates are static and shared by every caller, and the private
 * constructor means INSTANCE is the one object this class creates. No call order is required
 * between getters, since each slot reads only its own delegate.
 */
package app.drawables;

import images.GameIconImage;

import util.Lazy;
import util.LazyFactory;

// Holds images that are only built the first time they are requested.
final class LazyRegistry {
    /**
     * INSTANCE is assigned before the delegate fields below. This is harmless because the empty
     * constructor reads none of them, and class initialization sets every delegate before a caller
     * receives INSTANCE. The getters are instance methods but touch only static fields, so their
     * state is class-wide rather than per object.
     */
    public static final LazyRegistry INSTANCE = new LazyRegistry();
    /**
     * Building a delegate stores a lambda and does not run its body. createSlot1 runs only when
     * that lambda is invoked, which happens through slot1$delegate.getValue() under whatever rules
     * LazyFactory.lazy applies.
     */
    private static final Lazy slot1$delegate = LazyFactory.lazy(() -> slot1$lambda$0());
    private static final Lazy slot2$delegate = LazyFactory.lazy(() -> slot2$lambda$1());
    private static final Lazy slot3$delegate = LazyFactory.lazy(() -> slot3$lambda$2());
    private static final Lazy slot4$delegate = LazyFactory.lazy(() -> slot4$lambda$3());
    private static final Lazy slot5$delegate = LazyFactory.lazy(() -> slot5$lambda$4());
    private static final Lazy slot6$delegate = LazyFactory.lazy(() -> slot6$lambda$5());
    private static final Lazy slot7$delegate = LazyFactory.lazy(() -> slot7$lambda$6());
    private static final Lazy slot8$delegate = LazyFactory.lazy(() -> slot8$lambda$7());
    private static final Lazy slot9$delegate = LazyFactory.lazy(() -> slot9$lambda$8());
    private static final Lazy slot10$delegate = LazyFactory.lazy(() -> slot10$lambda$9());
    private static final Lazy slot11$delegate = LazyFactory.lazy(() -> slot11$lambda$10());
    private static final Lazy slot12$delegate = LazyFactory.lazy(() -> slot12$lambda$11());
    private static final Lazy slot13$delegate = LazyFactory.lazy(() -> slot13$lambda$12());
    private static final Lazy slot14$delegate = LazyFactory.lazy(() -> slot14$lambda$13());
    private static final Lazy slot15$delegate = LazyFactory.lazy(() -> slot15$lambda$14());
    private static final Lazy slot16$delegate = LazyFactory.lazy(() -> slot16$lambda$15());
    private static final Lazy slot17$delegate = LazyFactory.lazy(() -> slot17$lambda$16());
    private static final Lazy slot18$delegate = LazyFactory.lazy(() -> slot18$lambda$17());
    private static final Lazy slot19$delegate = LazyFactory.lazy(() -> slot19$lambda$18());
    private static final Lazy slot20$delegate = LazyFactory.lazy(() -> slot20$lambda$19());
    private static final Lazy slot21$delegate = LazyFactory.lazy(() -> slot21$lambda$20());
    private static final Lazy slot22$delegate = LazyFactory.lazy(() -> slot22$lambda$21());
    private static final Lazy slot23$delegate = LazyFactory.lazy(() -> slot23$lambda$22());
    private static final Lazy slot24$delegate = LazyFactory.lazy(() -> slot24$lambda$23());
    private static final Lazy slot25$delegate = LazyFactory.lazy(() -> slot25$lambda$24());
    private static final Lazy slot26$delegate = LazyFactory.lazy(() -> slot26$lambda$25());
    private static final Lazy slot27$delegate = LazyFactory.lazy(() -> slot27$lambda$26());
    private static final Lazy slot28$delegate = LazyFactory.lazy(() -> slot28$lambda$27());
    private static final Lazy slot29$delegate = LazyFactory.lazy(() -> slot29$lambda$28());
    private static final Lazy slot30$delegate = LazyFactory.lazy(() -> slot30$lambda$29());
    /**
     * The pattern holds from slot1 through slot31: delegate slotN wraps a call to
     * slotN$lambda$(N-1), so the helper suffix is one less than the slot number. For example,
     * slot31 uses slot31$lambda$30.
     */
    private static final Lazy slot31$delegate = LazyFactory.lazy(() -> slot31$lambda$30());

    /**
     * Private so that no other object is built outside this class; callers go through INSTANCE for
     * every getter.
     */
    private LazyRegistry() {}

    /**
     * Each helper is a pass-through to the top-level factory with the same slot number, so
     * slot1$lambda$0 returns createSlot1(). It holds no result of its own, so calling it directly
     * would call the factory again each time instead of going through the delegate.
     */
    private static final GameIconImage slot1$lambda$0() {
        return DrawableResourcesKt.createSlot1();
    }

    private static final GameIconImage slot2$lambda$1() {
        return DrawableResourcesKt.createSlot2();
    }

    private static final GameIconImage slot3$lambda$2() {
        return DrawableResourcesKt.createSlot3();
    }

    private static final GameIconImage slot4$lambda$3() {
        return DrawableResourcesKt.createSlot4();
    }

    private static final GameIconImage slot5$lambda$4() {
        return DrawableResourcesKt.createSlot5();
    }

    private static final GameIconImage slot6$lambda$5() {
        return DrawableResourcesKt.createSlot6();
    }

    private static final GameIconImage slot7$lambda$6() {
        return DrawableResourcesKt.createSlot7();
    }

    private static final GameIconImage slot8$lambda$7() {
        return DrawableResourcesKt.createSlot8();
    }

    private static final GameIconImage slot9$lambda$8() {
        return DrawableResourcesKt.createSlot9();
    }

    private static final GameIconImage slot10$lambda$9() {
        return DrawableResourcesKt.createSlot10();
    }

    private static final GameIconImage slot11$lambda$10() {
        return DrawableResourcesKt.createSlot11();
    }

    private static final GameIconImage slot12$lambda$11() {
        return DrawableResourcesKt.createSlot12();
    }

    private static final GameIconImage slot13$lambda$12() {
        return DrawableResourcesKt.createSlot13();
    }

    private static final GameIconImage slot14$lambda$13() {
        return DrawableResourcesKt.createSlot14();
    }

    private static final GameIconImage slot15$lambda$14() {
        return DrawableResourcesKt.createSlot15();
    }

    private static final GameIconImage slot16$lambda$15() {
        return DrawableResourcesKt.createSlot16();
    }

    private static final GameIconImage slot17$lambda$16() {
        return DrawableResourcesKt.createSlot17();
    }

    private static final GameIconImage slot18$lambda$17() {
        return DrawableResourcesKt.createSlot18();
    }

    private static final GameIconImage slot19$lambda$18() {
        return DrawableResourcesKt.createSlot19();
    }

    private static final GameIconImage slot20$lambda$19() {
        return DrawableResourcesKt.createSlot20();
    }

    private static final GameIconImage slot21$lambda$20() {
        return DrawableResourcesKt.createSlot21();
    }

    private static final GameIconImage slot22$lambda$21() {
        return DrawableResourcesKt.createSlot22();
    }

    private static final GameIconImage slot23$lambda$22() {
        return DrawableResourcesKt.createSlot23();
    }

    private static final GameIconImage slot24$lambda$23() {
        return DrawableResourcesKt.createSlot24();
    }

    private static final GameIconImage slot25$lambda$24() {
        return DrawableResourcesKt.createSlot25();
    }

    private static final GameIconImage slot26$lambda$25() {
        return DrawableResourcesKt.createSlot26();
    }

    private static final GameIconImage slot27$lambda$26() {
        return DrawableResourcesKt.createSlot27();
    }

    private static final GameIconImage slot28$lambda$27() {
        return DrawableResourcesKt.createSlot28();
    }

    private static final GameIconImage slot29$lambda$28() {
        return DrawableResourcesKt.createSlot29();
    }

    private static final GameIconImage slot30$lambda$29() {
        return DrawableResourcesKt.createSlot30();
    }

    private static final GameIconImage slot31$lambda$30() {
        return DrawableResourcesKt.createSlot31();
    }

    /**
     * Lazy is used as a raw type, so getValue() returns Object and the cast restores
     * GameIconImage. A null from the factory would pass through the cast unchanged. Whether
     * repeated calls get the same image depends on the shared delegate and LazyFactory.lazy, not
     * on this getter.
     */
    public final GameIconImage getSlot1() {
        return (GameIconImage)LazyRegistry.slot1$delegate.getValue();
    }

    public final GameIconImage getSlot2() {
        return (GameIconImage)LazyRegistry.slot2$delegate.getValue();
    }

    public final GameIconImage getSlot3() {
        return (GameIconImage)LazyRegistry.slot3$delegate.getValue();
    }

    public final GameIconImage getSlot4() {
        return (GameIconImage)LazyRegistry.slot4$delegate.getValue();
    }

    public final GameIconImage getSlot5() {
        return (GameIconImage)LazyRegistry.slot5$delegate.getValue();
    }

    /**
     * Follows the same delegate-and-cast path as getSlot1, here reading slot7$delegate, which
     * leads to slot7$lambda$6 and then createSlot7.
     */
    public final GameIconImage getSlot7() {
        return (GameIconImage)LazyRegistry.slot7$delegate.getValue();
    }

    public final GameIconImage getSlot9() {
        return (GameIconImage)LazyRegistry.slot9$delegate.getValue();
    }

    public final GameIconImage getSlot10() {
        return (GameIconImage)LazyRegistry.slot10$delegate.getValue();
    }

    public final GameIconImage getSlot12() {
        return (GameIconImage)LazyRegistry.slot12$delegate.getValue();
    }

    public final GameIconImage getSlot13() {
        return (GameIconImage)LazyRegistry.slot13$delegate.getValue();
    }

    public final GameIconImage getSlot15() {
        return (GameIconImage)LazyRegistry.slot15$delegate.getValue();
    }

    public final GameIconImage getSlot16() {
        return (GameIconImage)LazyRegistry.slot16$delegate.getValue();
    }

    public final GameIconImage getSlot17() {
        return (GameIconImage)LazyRegistry.slot17$delegate.getValue();
    }

    public final GameIconImage getSlot18() {
        return (GameIconImage)LazyRegistry.slot18$delegate.getValue();
    }

    /**
     * Reads slot20$delegate, so any factory work for this slot happens inside createSlot20 when
     * the delegate asks its lambda for a value.
     */
    public final GameIconImage getSlot20() {
        return (GameIconImage)LazyRegistry.slot20$delegate.getValue();
    }

    public final GameIconImage getSlot21() {
        return (GameIconImage)LazyRegistry.slot21$delegate.getValue();
    }

    public final GameIconImage getSlot22() {
        return (GameIconImage)LazyRegistry.slot22$delegate.getValue();
    }

    public final GameIconImage getSlot23() {
        return (GameIconImage)LazyRegistry.slot23$delegate.getValue();
    }

    public final GameIconImage getSlot24() {
        return (GameIconImage)LazyRegistry.slot24$delegate.getValue();
    }

    public final GameIconImage getSlot25() {
        return (GameIconImage)LazyRegistry.slot25$delegate.getValue();
    }

    public final GameIconImage getSlot28() {
        return (GameIconImage)LazyRegistry.slot28$delegate.getValue();
    }

    /**
     * Reads slot30$delegate, whose lambda reaches createSlot30 through slot30$lambda$29, and casts
     * the Object result back to GameIconImage like the other getters.
     */
    public final GameIconImage getSlot30() {
        return (GameIconImage)LazyRegistry.slot30$delegate.getValue();
    }
}
