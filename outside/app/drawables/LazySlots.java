/*
 * Supplies a fixed set of LocalizedText values to code in the app.drawables package, each one
 * produced by a static getter on StringResourcesKt. A slot number N ties the members together: a
 * private createSlotN calls one StringResourcesKt getter, a static Lazy field slotN holds a lambda
 * that calls createSlotN, and the public getSlotN methods cast slotN.getValue() to LocalizedText.
 * Callers go through the single LazySlots.instance, but the object itself holds no fields; all
 * slot state is static and shared by every caller. No call order is required: any getter may be
 * called first, and when a StringResourcesKt getter actually runs is decided by the Lazy that
 * LazyFactory.create returns.
 */
package app.drawables;

import text.LocalizedText;

import lazy.Lazy;
import lazy.LazyFactory;

/**
 * Package-private and final, so only code in app.drawables can reach these getters and no subclass
 * can add slots. StringResourcesKt is used unqualified and not imported, so it resolves from this
 * same package.
 */
final class LazySlots {
    /**
     * Static initialisers run in source order, so this instance is built before any slotN field
     * below is assigned. That is harmless only because the constructor is empty; a constructor
     * that read a slot would find it null and throw NullPointerException on getValue.
     */
    public static final LazySlots instance = new LazySlots();
    
    /**
     * Each field stores a lambda, not a text. Building the field runs LazyFactory.create with that
     * supplier, and the lambda body, with its createSlotN call, runs only when the supplier is
     * invoked. The number in the field name must match the createSlotN its lambda calls, because
     * nothing else checks that pairing.
     */
    private static final Lazy slot1 = LazyFactory.create(() -> createSlot1());
    private static final Lazy slot2 = LazyFactory.create(() -> createSlot2());
    private static final Lazy slot3 = LazyFactory.create(() -> createSlot3());
    private static final Lazy slot4 = LazyFactory.create(() -> createSlot4());
    private static final Lazy slot5 = LazyFactory.create(() -> createSlot5());
    private static final Lazy slot6 = LazyFactory.create(() -> createSlot6());
    private static final Lazy slot7 = LazyFactory.create(() -> createSlot7());
    private static final Lazy slot8 = LazyFactory.create(() -> createSlot8());
    private static final Lazy slot9 = LazyFactory.create(() -> createSlot9());
    private static final Lazy slot10 = LazyFactory.create(() -> createSlot10());
    private static final Lazy slot11 = LazyFactory.create(() -> createSlot11());
    private static final Lazy slot12 = LazyFactory.create(() -> createSlot12());
    private static final Lazy slot13 = LazyFactory.create(() -> createSlot13());
    private static final Lazy slot14 = LazyFactory.create(() -> createSlot14());
    private static final Lazy slot15 = LazyFactory.create(() -> createSlot15());
    private static final Lazy slot16 = LazyFactory.create(() -> createSlot16());
    private static final Lazy slot17 = LazyFactory.create(() -> createSlot17());
    private static final Lazy slot18 = LazyFactory.create(() -> createSlot18());
    private static final Lazy slot19 = LazyFactory.create(() -> createSlot19());
    private static final Lazy slot20 = LazyFactory.create(() -> createSlot20());
    private static final Lazy slot21 = LazyFactory.create(() -> createSlot21());
    private static final Lazy slot22 = LazyFactory.create(() -> createSlot22());
    private static final Lazy slot23 = LazyFactory.create(() -> createSlot23());
    private static final Lazy slot24 = LazyFactory.create(() -> createSlot24());
    private static final Lazy slot25 = LazyFactory.create(() -> createSlot25());
    private static final Lazy slot26 = LazyFactory.create(() -> createSlot26());
    private static final Lazy slot27 = LazyFactory.create(() -> createSlot27());
    private static final Lazy slot28 = LazyFactory.create(() -> createSlot28());
    private static final Lazy slot29 = LazyFactory.create(() -> createSlot29());
    private static final Lazy slot30 = LazyFactory.create(() -> createSlot30());
    private static final Lazy slot31 = LazyFactory.create(() -> createSlot31());
    private static final Lazy slot32 = LazyFactory.create(() -> createSlot32());
    private static final Lazy slot33 = LazyFactory.create(() -> createSlot33());
    private static final Lazy slot34 = LazyFactory.create(() -> createSlot34());
    private static final Lazy slot35 = LazyFactory.create(() -> createSlot35());
    private static final Lazy slot36 = LazyFactory.create(() -> createSlot36());
    private static final Lazy slot37 = LazyFactory.create(() -> createSlot37());
    private static final Lazy slot38 = LazyFactory.create(() -> createSlot38());
    private static final Lazy slot39 = LazyFactory.create(() -> createSlot39());
    private static final Lazy slot40 = LazyFactory.create(() -> createSlot40());
    private static final Lazy slot41 = LazyFactory.create(() -> createSlot41());
    private static final Lazy slot42 = LazyFactory.create(() -> createSlot42());
    private static final Lazy slot43 = LazyFactory.create(() -> createSlot43());
    private static final Lazy slot44 = LazyFactory.create(() -> createSlot44());
    private static final Lazy slot45 = LazyFactory.create(() -> createSlot45());
    private static final Lazy slot46 = LazyFactory.create(() -> createSlot46());
    private static final Lazy slot47 = LazyFactory.create(() -> createSlot47());
    private static final Lazy slot48 = LazyFactory.create(() -> createSlot48());
    private static final Lazy slot49 = LazyFactory.create(() -> createSlot49());
    private static final Lazy slot50 = LazyFactory.create(() -> createSlot50());
    private static final Lazy slot51 = LazyFactory.create(() -> createSlot51());
    private static final Lazy slot52 = LazyFactory.create(() -> createSlot52());
    private static final Lazy slot53 = LazyFactory.create(() -> createSlot53());
    private static final Lazy slot54 = LazyFactory.create(() -> createSlot54());
    private static final Lazy slot55 = LazyFactory.create(() -> createSlot55());
    private static final Lazy slot56 = LazyFactory.create(() -> createSlot56());
    private static final Lazy slot57 = LazyFactory.create(() -> createSlot57());
    private static final Lazy slot58 = LazyFactory.create(() -> createSlot58());
    private static final Lazy slot59 = LazyFactory.create(() -> createSlot59());
    private static final Lazy slot60 = LazyFactory.create(() -> createSlot60());
    private static final Lazy slot61 = LazyFactory.create(() -> createSlot61());
    private static final Lazy slot62 = LazyFactory.create(() -> createSlot62());
    private static final Lazy slot63 = LazyFactory.create(() -> createSlot63());
    private static final Lazy slot64 = LazyFactory.create(() -> createSlot64());
    private static final Lazy slot65 = LazyFactory.create(() -> createSlot65());
    private static final Lazy slot66 = LazyFactory.create(() -> createSlot66());
    private static final Lazy slot67 = LazyFactory.create(() -> createSlot67());
    private static final Lazy slot68 = LazyFactory.create(() -> createSlot68());
    private static final Lazy slot69 = LazyFactory.create(() -> createSlot69());
    private static final Lazy slot70 = LazyFactory.create(() -> createSlot70());
    private static final Lazy slot71 = LazyFactory.create(() -> createSlot71());
    private static final Lazy slot72 = LazyFactory.create(() -> createSlot72());
    private static final Lazy slot73 = LazyFactory.create(() -> createSlot73());
    private static final Lazy slot74 = LazyFactory.create(() -> createSlot74());
    private static final Lazy slot75 = LazyFactory.create(() -> createSlot75());
    private static final Lazy slot76 = LazyFactory.create(() -> createSlot76());
    private static final Lazy slot77 = LazyFactory.create(() -> createSlot77());
    private static final Lazy slot78 = LazyFactory.create(() -> createSlot78());
    private static final Lazy slot79 = LazyFactory.create(() -> createSlot79());
    private static final Lazy slot80 = LazyFactory.create(() -> createSlot80());
    private static final Lazy slot81 = LazyFactory.create(() -> createSlot81());
    private static final Lazy slot82 = LazyFactory.create(() -> createSlot82());
    private static final Lazy slot83 = LazyFactory.create(() -> createSlot83());
    private static final Lazy slot84 = LazyFactory.create(() -> createSlot84());
    private static final Lazy slot85 = LazyFactory.create(() -> createSlot85());
    private static final Lazy slot86 = LazyFactory.create(() -> createSlot86());
    private static final Lazy slot87 = LazyFactory.create(() -> createSlot87());
    private static final Lazy slot88 = LazyFactory.create(() -> createSlot88());
    private static final Lazy slot89 = LazyFactory.create(() -> createSlot89());
    private static final Lazy slot90 = LazyFactory.create(() -> createSlot90());
    private static final Lazy slot91 = LazyFactory.create(() -> createSlot91());
    private static final Lazy slot92 = LazyFactory.create(() -> createSlot92());
    private static final Lazy slot93 = LazyFactory.create(() -> createSlot93());
    private static final Lazy slot94 = LazyFactory.create(() -> createSlot94());
    private static final Lazy slot95 = LazyFactory.create(() -> createSlot95());
    private static final Lazy slot96 = LazyFactory.create(() -> createSlot96());
    private static final Lazy slot97 = LazyFactory.create(() -> createSlot97());
    private static final Lazy slot98 = LazyFactory.create(() -> createSlot98());
    private static final Lazy slot99 = LazyFactory.create(() -> createSlot99());
    private static final Lazy slot100 = LazyFactory.create(() -> createSlot100());
    private static final Lazy slot101 = LazyFactory.create(() -> createSlot101());
    private static final Lazy slot102 = LazyFactory.create(() -> createSlot102());
    private static final Lazy slot103 = LazyFactory.create(() -> createSlot103());
    private static final Lazy slot104 = LazyFactory.create(() -> createSlot104());
    private static final Lazy slot105 = LazyFactory.create(() -> createSlot105());
    private static final Lazy slot106 = LazyFactory.create(() -> createSlot106());
    /**
     * Last field in the numbering. To add a text, use the next number, 108, for the field, the
     * creator and the getter, and put them after the current last ones. This keeps every existing
     * number, and so every caller using one, unchanged.
     */
    private static final Lazy slot107 = LazyFactory.create(() -> createSlot107());

    /**
     * Private and empty, so no code outside this class can create a second LazySlots. Since the
     * object carries no fields, every getter call on the shared instance reaches the same static
     * Lazy objects.
     */
    private LazySlots() {
        
    }

    /**
     * Returns whatever slot1's Lazy yields, cast to LocalizedText. A value from createSlot1 always
     * fits the cast, because that method is declared to return LocalizedText, and a null result
     * would pass through the cast as null. Repeated calls all go to the one slot1 object.
     */
    public final LocalizedText getSlot1() {
        return (LocalizedText) slot1.getValue();
    }

    public final LocalizedText getSlot2() {
        return (LocalizedText) slot2.getValue();
    }

    public final LocalizedText getSlot3() {
        return (LocalizedText) slot3.getValue();
    }

    public final LocalizedText getSlot5() {
        return (LocalizedText) slot5.getValue();
    }

    public final LocalizedText getSlot6() {
        return (LocalizedText) slot6.getValue();
    }

    public final LocalizedText getSlot7() {
        return (LocalizedText) slot7.getValue();
    }

    public final LocalizedText getSlot8() {
        return (LocalizedText) slot8.getValue();
    }

    public final LocalizedText getSlot9() {
        return (LocalizedText) slot9.getValue();
    }

    public final LocalizedText getSlot10() {
        return (LocalizedText) slot10.getValue();
    }

    public final LocalizedText getSlot11() {
        return (LocalizedText) slot11.getValue();
    }

    public final LocalizedText getSlot12() {
        return (LocalizedText) slot12.getValue();
    }

    public final LocalizedText getSlot13() {
        return (LocalizedText) slot13.getValue();
    }

    public final LocalizedText getSlot14() {
        return (LocalizedText) slot14.getValue();
    }

    public final LocalizedText getSlot15() {
        return (LocalizedText) slot15.getValue();
    }

    public final LocalizedText getSlot16() {
        return (LocalizedText) slot16.getValue();
    }

    /**
     * Slots 17 to 30 hold the Game10 to Game16 names and subnames in pairs. For game k from 10 to
     * 16, the name is at slot 17 + 2(k − 10) and the subname at the next slot. For example, k = 14
     * gives 17 + 8 = 25 for getGame14Name and 26 for getGame14SubName.
     */
    public final LocalizedText getSlot17() {
        return (LocalizedText) slot17.getValue();
    }

    public final LocalizedText getSlot18() {
        return (LocalizedText) slot18.getValue();
    }

    public final LocalizedText getSlot19() {
        return (LocalizedText) slot19.getValue();
    }

    public final LocalizedText getSlot20() {
        return (LocalizedText) slot20.getValue();
    }

    public final LocalizedText getSlot21() {
        return (LocalizedText) slot21.getValue();
    }

    public final LocalizedText getSlot22() {
        return (LocalizedText) slot22.getValue();
    }

    public final LocalizedText getSlot23() {
        return (LocalizedText) slot23.getValue();
    }

    public final LocalizedText getSlot24() {
        return (LocalizedText) slot24.getValue();
    }

    public final LocalizedText getSlot25() {
        return (LocalizedText) slot25.getValue();
    }

    public final LocalizedText getSlot26() {
        return (LocalizedText) slot26.getValue();
    }

    public final LocalizedText getSlot27() {
        return (LocalizedText) slot27.getValue();
    }

    public final LocalizedText getSlot28() {
        return (LocalizedText) slot28.getValue();
    }

    public final LocalizedText getSlot29() {
        return (LocalizedText) slot29.getValue();
    }

    public final LocalizedText getSlot30() {
        return (LocalizedText) slot30.getValue();
    }

    /**
     * Slots 31 to 48 hold Game1 to Game9, with the name at 31 + 2(k − 1) and the subname one
     * higher. Game5 gives 31 + 8 = 39 and 40, and Game9 gives 47 and 48, the last pair in this
     * run.
     */
    public final LocalizedText getSlot31() {
        return (LocalizedText) slot31.getValue();
    }

    public final LocalizedText getSlot32() {
        return (LocalizedText) slot32.getValue();
    }

    public final LocalizedText getSlot33() {
        return (LocalizedText) slot33.getValue();
    }

    public final LocalizedText getSlot34() {
        return (LocalizedText) slot34.getValue();
    }

    public final LocalizedText getSlot35() {
        return (LocalizedText) slot35.getValue();
    }

    public final LocalizedText getSlot36() {
        return (LocalizedText) slot36.getValue();
    }

    public final LocalizedText getSlot37() {
        return (LocalizedText) slot37.getValue();
    }

    public final LocalizedText getSlot38() {
        return (LocalizedText) slot38.getValue();
    }

    public final LocalizedText getSlot39() {
        return (LocalizedText) slot39.getValue();
    }

    public final LocalizedText getSlot40() {
        return (LocalizedText) slot40.getValue();
    }

    public final LocalizedText getSlot41() {
        return (LocalizedText) slot41.getValue();
    }

    public final LocalizedText getSlot42() {
        return (LocalizedText) slot42.getValue();
    }

    public final LocalizedText getSlot43() {
        return (LocalizedText) slot43.getValue();
    }

    public final LocalizedText getSlot44() {
        return (LocalizedText) slot44.getValue();
    }

    public final LocalizedText getSlot45() {
        return (LocalizedText) slot45.getValue();
    }

    public final LocalizedText getSlot46() {
        return (LocalizedText) slot46.getValue();
    }

    public final LocalizedText getSlot47() {
        return (LocalizedText) slot47.getValue();
    }

    public final LocalizedText getSlot48() {
        return (LocalizedText) slot48.getValue();
    }

    /**
     * The slot number does not name the text: getSlot50 returns what getGetPro produces through
     * createSlot50. A caller wanting a particular text has to find the createSlotN that calls the
     * matching StringResourcesKt getter.
     */
    public final LocalizedText getSlot50() {
        return (LocalizedText) slot50.getValue();
    }

    public final LocalizedText getSlot51() {
        return (LocalizedText) slot51.getValue();
    }

    /**
     * Slots 52 to 57 map in order to Group1Name through Group6Name, so group k sits at slot 51 +
     * k. getSlot52 is group 1 and getSlot57 is group 6.
     */
    public final LocalizedText getSlot52() {
        return (LocalizedText) slot52.getValue();
    }

    public final LocalizedText getSlot53() {
        return (LocalizedText) slot53.getValue();
    }

    public final LocalizedText getSlot54() {
        return (LocalizedText) slot54.getValue();
    }

    public final LocalizedText getSlot55() {
        return (LocalizedText) slot55.getValue();
    }

    public final LocalizedText getSlot56() {
        return (LocalizedText) slot56.getValue();
    }

    public final LocalizedText getSlot57() {
        return (LocalizedText) slot57.getValue();
    }

    public final LocalizedText getSlot58() {
        return (LocalizedText) slot58.getValue();
    }

    public final LocalizedText getSlot59() {
        return (LocalizedText) slot59.getValue();
    }

    public final LocalizedText getSlot60() {
        return (LocalizedText) slot60.getValue();
    }

    public final LocalizedText getSlot61() {
        return (LocalizedText) slot61.getValue();
    }

    public final LocalizedText getSlot62() {
        return (LocalizedText) slot62.getValue();
    }

    public final LocalizedText getSlot63() {
        return (LocalizedText) slot63.getValue();
    }

    public final LocalizedText getSlot64() {
        return (LocalizedText) slot64.getValue();
    }

    public final LocalizedText getSlot65() {
        return (LocalizedText) slot65.getValue();
    }

    /**
     * getSlot68 reads the text from getOk. Like the other getters it takes no argument, so there
     * is no way to ask for a different variant of the text through this class.
     */
    public final LocalizedText getSlot68() {
        return (LocalizedText) slot68.getValue();
    }

    public final LocalizedText getSlot69() {
        return (LocalizedText) slot69.getValue();
    }

    public final LocalizedText getSlot70() {
        return (LocalizedText) slot70.getValue();
    }

    public final LocalizedText getSlot71() {
        return (LocalizedText) slot71.getValue();
    }

    public final LocalizedText getSlot73() {
        return (LocalizedText) slot73.getValue();
    }

    public final LocalizedText getSlot74() {
        return (LocalizedText) slot74.getValue();
    }

    /**
     * getSlot75 and getSlot76 read separate Lazy objects, so obtaining the getPrivacyPolicy text
     * does not produce the getPrivacyPolicyLink text, and neither depends on the other.
     */
    public final LocalizedText getSlot75() {
        return (LocalizedText) slot75.getValue();
    }

    public final LocalizedText getSlot76() {
        return (LocalizedText) slot76.getValue();
    }

    public final LocalizedText getSlot77() {
        return (LocalizedText) slot77.getValue();
    }

    public final LocalizedText getSlot78() {
        return (LocalizedText) slot78.getValue();
    }

    public final LocalizedText getSlot79() {
        return (LocalizedText) slot79.getValue();
    }

    public final LocalizedText getSlot80() {
        return (LocalizedText) slot80.getValue();
    }

    public final LocalizedText getSlot81() {
        return (LocalizedText) slot81.getValue();
    }

    public final LocalizedText getSlot83() {
        return (LocalizedText) slot83.getValue();
    }

    public final LocalizedText getSlot84() {
        return (LocalizedText) slot84.getValue();
    }

    public final LocalizedText getSlot85() {
        return (LocalizedText) slot85.getValue();
    }

    public final LocalizedText getSlot86() {
        return (LocalizedText) slot86.getValue();
    }

    public final LocalizedText getSlot87() {
        return (LocalizedText) slot87.getValue();
    }

    public final LocalizedText getSlot88() {
        return (LocalizedText) slot88.getValue();
    }

    public final LocalizedText getSlot89() {
        return (LocalizedText) slot89.getValue();
    }

    public final LocalizedText getSlot90() {
        return (LocalizedText) slot90.getValue();
    }

    public final LocalizedText getSlot91() {
        return (LocalizedText) slot91.getValue();
    }

    public final LocalizedText getSlot92() {
        return (LocalizedText) slot92.getValue();
    }

    /**
     * getSlot93 and getSlot94 return the getTooFast and getTooLate texts through two independent
     * Lazy objects. Reading one leaves the other untouched.
     */
    public final LocalizedText getSlot93() {
        return (LocalizedText) slot93.getValue();
    }

    public final LocalizedText getSlot94() {
        return (LocalizedText) slot94.getValue();
    }

    public final LocalizedText getSlot95() {
        return (LocalizedText) slot95.getValue();
    }

    public final LocalizedText getSlot96() {
        return (LocalizedText) slot96.getValue();
    }

    public final LocalizedText getSlot97() {
        return (LocalizedText) slot97.getValue();
    }

    public final LocalizedText getSlot98() {
        return (LocalizedText) slot98.getValue();
    }

    public final LocalizedText getSlot99() {
        return (LocalizedText) slot99.getValue();
    }

    public final LocalizedText getSlot100() {
        return (LocalizedText) slot100.getValue();
    }

    public final LocalizedText getSlot101() {
        return (LocalizedText) slot101.getValue();
    }

    public final LocalizedText getSlot102() {
        return (LocalizedText) slot102.getValue();
    }

    public final LocalizedText getSlot103() {
        return (LocalizedText) slot103.getValue();
    }

    public final LocalizedText getSlot104() {
        return (LocalizedText) slot104.getValue();
    }

    public final LocalizedText getSlot105() {
        return (LocalizedText) slot105.getValue();
    }

    public final LocalizedText getSlot106() {
        return (LocalizedText) slot106.getValue();
    }

    /**
     * Last getter. It catches nothing, so anything thrown while slot107's Lazy produces its value,
     * including an exception from StringResourcesKt.getYouWon, reaches the caller from here.
     */
    public final LocalizedText getSlot107() {
        return (LocalizedText) slot107.getValue();
    }

    /**
     * Creators are private and static because only the lambdas in the field initialisers call
     * them. Each makes exactly one StringResourcesKt call and returns the result unchanged. Apart
     * from slot 49, their numbers follow the case-sensitive alphabetical order of the getter names
     * they call, so renumbering to keep that order would also renumber the getters callers use.
     */
    private static final LocalizedText createSlot1() {
        return StringResourcesKt.getAppName();
    }

    private static final LocalizedText createSlot2() {
        return StringResourcesKt.getAppVersion();
    }

    private static final LocalizedText createSlot3() {
        return StringResourcesKt.getAverage();
    }

    private static final LocalizedText createSlot4() {
        return StringResourcesKt.getBest();
    }

    private static final LocalizedText createSlot5() {
        return StringResourcesKt.getBlue();
    }

    private static final LocalizedText createSlot6() {
        return StringResourcesKt.getBuySubscription();
    }

    private static final LocalizedText createSlot7() {
        return StringResourcesKt.getCheckMyOtherApp();
    }

    /**
     * Case-sensitive ordering is what puts getClickToContinue through getClickToStart in slots 8
     * to 11, ahead of getClickedTooEarly in slot 12. After the shared "Click", uppercase 'T' sorts
     * before lowercase 'e'.
     */
    private static final LocalizedText createSlot8() {
        return StringResourcesKt.getClickToContinue();
    }

    private static final LocalizedText createSlot9() {
        return StringResourcesKt.getClickToReady();
    }

    private static final LocalizedText createSlot10() {
        return StringResourcesKt.getClickToRestart();
    }

    private static final LocalizedText createSlot11() {
        return StringResourcesKt.getClickToStart();
    }

    private static final LocalizedText createSlot12() {
        return StringResourcesKt.getClickedTooEarly();
    }

    private static final LocalizedText createSlot13() {
        return StringResourcesKt.getDeveloperContact();
    }

    private static final LocalizedText createSlot14() {
        return StringResourcesKt.getDraw();
    }

    private static final LocalizedText createSlot15() {
        return StringResourcesKt.getEasy();
    }

    private static final LocalizedText createSlot16() {
        return StringResourcesKt.getEnsurePhoneVibrationsEnabled();
    }

    /**
     * Game10 through Game16 come before Game1 because names are compared character by character.
     * After "Game1", the digits '0' to '6' sort before 'N', so "Game10Name" precedes "Game1Name".
     */
    private static final LocalizedText createSlot17() {
        return StringResourcesKt.getGame10Name();
    }

    private static final LocalizedText createSlot18() {
        return StringResourcesKt.getGame10SubName();
    }

    private static final LocalizedText createSlot19() {
        return StringResourcesKt.getGame11Name();
    }

    private static final LocalizedText createSlot20() {
        return StringResourcesKt.getGame11SubName();
    }

    private static final LocalizedText createSlot21() {
        return StringResourcesKt.getGame12Name();
    }

    private static final LocalizedText createSlot22() {
        return StringResourcesKt.getGame12SubName();
    }

    private static final LocalizedText createSlot23() {
        return StringResourcesKt.getGame13Name();
    }

    private static final LocalizedText createSlot24() {
        return StringResourcesKt.getGame13SubName();
    }

    private static final LocalizedText createSlot25() {
        return StringResourcesKt.getGame14Name();
    }

    private static final LocalizedText createSlot26() {
        return StringResourcesKt.getGame14SubName();
    }

    private static final LocalizedText createSlot27() {
        return StringResourcesKt.getGame15Name();
    }

    private static final LocalizedText createSlot28() {
        return StringResourcesKt.getGame15SubName();
    }

    private static final LocalizedText createSlot29() {
        return StringResourcesKt.getGame16Name();
    }

    private static final LocalizedText createSlot30() {
        return StringResourcesKt.getGame16SubName();
    }

    /**
     * getGame1Name lands at 31, right after getGame16SubName at 30, by the same character
     * ordering. Game2 to Game9 then follow in two-slot steps.
     */
    private static final LocalizedText createSlot31() {
        return StringResourcesKt.getGame1Name();
    }

    private static final LocalizedText createSlot32() {
        return StringResourcesKt.getGame1SubName();
    }

    private static final LocalizedText createSlot33() {
        return StringResourcesKt.getGame2Name();
    }

    private static final LocalizedText createSlot34() {
        return StringResourcesKt.getGame2SubName();
    }

    private static final LocalizedText createSlot35() {
        return StringResourcesKt.getGame3Name();
    }

    private static final LocalizedText createSlot36() {
        return StringResourcesKt.getGame3SubName();
    }

    private static final LocalizedText createSlot37() {
        return StringResourcesKt.getGame4Name();
    }

    private static final LocalizedText createSlot38() {
        return StringResourcesKt.getGame4SubName();
    }

    private static final LocalizedText createSlot39() {
        return StringResourcesKt.getGame5Name();
    }

    private static final LocalizedText createSlot40() {
        return StringResourcesKt.getGame5SubName();
    }

    private static final LocalizedText createSlot41() {
        return StringResourcesKt.getGame6Name();
    }

    private static final LocalizedText createSlot42() {
        return StringResourcesKt.getGame6SubName();
    }

    private static final LocalizedText createSlot43() {
        return StringResourcesKt.getGame7Name();
    }

    private static final LocalizedText createSlot44() {
        return StringResourcesKt.getGame7SubName();
    }

    private static final LocalizedText createSlot45() {
        return StringResourcesKt.getGame8Name();
    }

    private static final LocalizedText createSlot46() {
        return StringResourcesKt.getGame8SubName();
    }

    private static final LocalizedText createSlot47() {
        return StringResourcesKt.getGame9Name();
    }

    private static final LocalizedText createSlot48() {
        return StringResourcesKt.getGame9SubName();
    }

    private static final LocalizedText createSlot49() {
        return StringResourcesKt.getUnusedText();
    }

    private static final LocalizedText createSlot50() {
        return StringResourcesKt.getGetPro();
    }

    private static final LocalizedText createSlot51() {
        return StringResourcesKt.getGreen();
    }

    /**
     * The group names are consecutive because "Group1Name" to "Group6Name" differ only in one
     * digit, and single digits sort in numeric order.
     */
    private static final LocalizedText createSlot52() {
        return StringResourcesKt.getGroup1Name();
    }

    private static final LocalizedText createSlot53() {
        return StringResourcesKt.getGroup2Name();
    }

    private static final LocalizedText createSlot54() {
        return StringResourcesKt.getGroup3Name();
    }

    private static final LocalizedText createSlot55() {
        return StringResourcesKt.getGroup4Name();
    }

    private static final LocalizedText createSlot56() {
        return StringResourcesKt.getGroup5Name();
    }

    private static final LocalizedText createSlot57() {
        return StringResourcesKt.getGroup6Name();
    }

    /**
     * The getEasy, getMedium and getHard texts are scattered, in slots 15, 63 and 58, because
     * numbering follows the getter names. Code that steps through related texts by slot number
     * would need its own explicit list.
     */
    private static final LocalizedText createSlot58() {
        return StringResourcesKt.getHard();
    }

    private static final LocalizedText createSlot59() {
        return StringResourcesKt.getIncreaseAudioToPlay();
    }

    private static final LocalizedText createSlot60() {
        return StringResourcesKt.getInviteAFriend();
    }

    private static final LocalizedText createSlot61() {
        return StringResourcesKt.getLeft();
    }

    private static final LocalizedText createSlot62() {
        return StringResourcesKt.getManageSubscription();
    }

    private static final LocalizedText createSlot63() {
        return StringResourcesKt.getMedium();
    }

    private static final LocalizedText createSlot64() {
        return StringResourcesKt.getMemzName();
    }

    private static final LocalizedText createSlot65() {
        return StringResourcesKt.getNewHighScore();
    }

    private static final LocalizedText createSlot66() {
        return StringResourcesKt.getNoBestScoreYet();
    }

    private static final LocalizedText createSlot67() {
        return StringResourcesKt.getNoGamesPlayedYet();
    }

    private static final LocalizedText createSlot68() {
        return StringResourcesKt.getOk();
    }

    private static final LocalizedText createSlot69() {
        return StringResourcesKt.getOnePlayer();
    }

    private static final LocalizedText createSlot70() {
        return StringResourcesKt.getOpenSourceLicenses();
    }

    private static final LocalizedText createSlot71() {
        return StringResourcesKt.getOrange();
    }

    private static final LocalizedText createSlot72() {
        return StringResourcesKt.getOssLicences();
    }

    private static final LocalizedText createSlot73() {
        return StringResourcesKt.getPoints();
    }

    private static final LocalizedText createSlot74() {
        return StringResourcesKt.getPointsUpToThisPoint();
    }

    private static final LocalizedText createSlot75() {
        return StringResourcesKt.getPrivacyPolicy();
    }

    /**
     * getPrivacyPolicyLink follows getPrivacyPolicy at 75 directly, because a name sorts right
     * after its own prefix unless another name falls between them. getPrivacySettings comes next
     * at 77, since 'S' sorts after 'L'.
     */
    private static final LocalizedText createSlot76() {
        return StringResourcesKt.getPrivacyPolicyLink();
    }

    private static final LocalizedText createSlot77() {
        return StringResourcesKt.getPrivacySettings();
    }

    private static final LocalizedText createSlot78() {
        return StringResourcesKt.getRank();
    }

    /**
     * The same scattering applies to getBlue, getGreen, getOrange, getRed, getSilver, getViolet
     * and getYellow, which sit in slots 5, 51, 71, 79, 85, 96 and 104.
     */
    private static final LocalizedText createSlot79() {
        return StringResourcesKt.getRed();
    }

    private static final LocalizedText createSlot80() {
        return StringResourcesKt.getReviewApp();
    }

    private static final LocalizedText createSlot81() {
        return StringResourcesKt.getRound();
    }

    private static final LocalizedText createSlot82() {
        return StringResourcesKt.getSelectMode();
    }

    private static final LocalizedText createSlot83() {
        return StringResourcesKt.getSettings();
    }

    private static final LocalizedText createSlot84() {
        return StringResourcesKt.getShareTheApp();
    }

    private static final LocalizedText createSlot85() {
        return StringResourcesKt.getSilver();
    }

    private static final LocalizedText createSlot86() {
        return StringResourcesKt.getStats();
    }

    private static final LocalizedText createSlot87() {
        return StringResourcesKt.getSupportMail();
    }

    private static final LocalizedText createSlot88() {
        return StringResourcesKt.getTap();
    }

    private static final LocalizedText createSlot89() {
        return StringResourcesKt.getTermsOfService();
    }

    /**
     * Slot 90 follows slot 89 because getTermsOfServiceLink extends getTermsOfService, the same
     * prefix rule that pairs slots 75 and 76.
     */
    private static final LocalizedText createSlot90() {
        return StringResourcesKt.getTermsOfServiceLink();
    }

    private static final LocalizedText createSlot91() {
        return StringResourcesKt.getThankYouForGettingPro();
    }

    private static final LocalizedText createSlot92() {
        return StringResourcesKt.getTime();
    }

    private static final LocalizedText createSlot93() {
        return StringResourcesKt.getTooFast();
    }

    private static final LocalizedText createSlot94() {
        return StringResourcesKt.getTooLate();
    }

    private static final LocalizedText createSlot95() {
        return StringResourcesKt.getTwoPlayers();
    }

    private static final LocalizedText createSlot96() {
        return StringResourcesKt.getViolet();
    }

    private static final LocalizedText createSlot97() {
        return StringResourcesKt.getWaitForASound();
    }

    private static final LocalizedText createSlot98() {
        return StringResourcesKt.getWaitForAVibration();
    }

    private static final LocalizedText createSlot99() {
        return StringResourcesKt.getWaitForGreen();
    }

    private static final LocalizedText createSlot100() {
        return StringResourcesKt.getWaitForNextRound();
    }

    /**
     * getWaitingForOtherPlayer comes after the four getWaitFor... getters in slots 97 to 100
     * because, after "Wait", 'F' sorts before 'i'. That keeps slots 97 to 100 together ahead of
     * slot 101.
     */
    private static final LocalizedText createSlot101() {
        return StringResourcesKt.getWaitingForOtherPlayer();
    }

    private static final LocalizedText createSlot102() {
        return StringResourcesKt.getWrongAnswer();
    }

    /**
     * The getX result is returned as is, so the LocalizedText that StringResourcesKt hands back is
     * exactly what slot103's lambda returns.
     */
    private static final LocalizedText createSlot103() {
        return StringResourcesKt.getX();
    }

    private static final LocalizedText createSlot104() {
        return StringResourcesKt.getYellow();
    }

    private static final LocalizedText createSlot105() {
        return StringResourcesKt.getYouAreAlreadySubscribed();
    }

    private static final LocalizedText createSlot106() {
        return StringResourcesKt.getYouLost();
    }

    /**
     * Ends the numbering. getYouLost and getYouWon take 106 and 107 because 'L' sorts before 'W',
     * and both come after getYouAreAlreadySubscribed at 105 because 'A' sorts before 'L'.
     */
    private static final LocalizedText createSlot107() {
        return StringResourcesKt.getYouWon();
    }
}
