/*
 * Creates twenty-one composable lambdas once, when the class is initialized, and exposes each
 * through a getter whose name need not match what its content draws. Every lambda wraps a
 * stateless singleton. Its invoke casts the two arguments to a Composer and a Number, calls
 * render, and returns Unit. Render either skips to the end of the group or emits exactly one
 * element: eleven contents show a string resource as Text, three draw the crown painter at 24 dp
 * with a fixed color, and seven draw a vector icon. No content keeps state between calls, and
 * resources are looked up again on each pass that renders.
 */
package app.settings;

import lambdas.ComposableLambdaKt;

import runtime.Composer;

import unit.Dp;

import material.Icon;

import material.Text;

import resources.PainterResources;

import resources.StringResources;

import androidx.compose.foundation.layout.p_2;

import androidx.compose.ui.Modifier;

import graphics.ColorKt;

import app.drawables.DrawableResourcesKt;

import app.drawables.Res;

import app.drawables.StringResourcesKt;

import providers.ActivityProvider;

import icons.ArrowBackIcon;

import iconvectors.Surface;

import iconvectors.PlaceholderIcon;

import iconvectors.PointsIcon;

import iconvectors.StatsIcon;

import iconvectors.RankIcon;

import iconvectors.DividerIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas of this screen. Each content skips to the end of its group
 * when the composer reports that nothing changed.
 */
public final class ScreenSingletons {
    /**
     * Every getter reads a static field, so INSTANCE and any other instance return the same
     * lambdas.
     */
    public static final ScreenSingletons INSTANCE = new ScreenSingletons();
    /**
     * INSTANCE is assigned first because static initializers run in declaration order. Each
     * following call receives a distinct int key and false. Naming a nested class's instance here
     * triggers that class's own initialization.
     */
    public static Function2 headerLambda = ComposableLambdaKt.composableLambdaInstance(566437129, false, HeaderContent.instance);
    /**
     * The lambda fields are public and not final, so code elsewhere can replace one; each getter
     * returns whatever its field holds at the moment of the call.
     */
    public static Function2 footerLambda = ComposableLambdaKt.composableLambdaInstance(-16629016, false, FooterContent.instance);
    public static Function2 bannerLambda = ComposableLambdaKt.composableLambdaInstance(668520419, false, BannerContent.instance);
    public static Function2 spacerLambda = ComposableLambdaKt.composableLambdaInstance(-2141862937, false, SpacerContent.instance);
    public static Function2 textFieldLambda = ComposableLambdaKt.composableLambdaInstance(2097236556, false, TextFieldContent.instance);
    public static Function2 switchLambda = ComposableLambdaKt.composableLambdaInstance(-1441706672, false, SwitchContent.instance);
    public static Function2 checkboxLambda = ComposableLambdaKt.composableLambdaInstance(-1666943660, false, CheckboxContent.instance);
    public static Function2 sliderLambda = ComposableLambdaKt.composableLambdaInstance(-813834664, false, SliderContent.instance);
    public static Function2 progressLambda = ComposableLambdaKt.composableLambdaInstance(-1987813545, false, ProgressContent.instance);
    public static Function2 subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-1505652781, false, SubtitleContent.instance);
    public static Function2 captionLambda = ComposableLambdaKt.composableLambdaInstance(1644745745, false, CaptionContent.instance);
    public static Function2 dividerLambda = ComposableLambdaKt.composableLambdaInstance(-122272235, false, DividerContent.instance);
    public static Function2 badgeLambda = ComposableLambdaKt.composableLambdaInstance(1232307070, false, BadgeContent.instance);
    public static Function2 labelLambda = ComposableLambdaKt.composableLambdaInstance(-284072198, false, LabelContent.instance);
    public static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-1590143871, false, IconContent.instance);
    public static Function2 buttonLambda = ComposableLambdaKt.composableLambdaInstance(-1353260923, false, ButtonContent.instance);
    public static Function2 chipLambda = ComposableLambdaKt.composableLambdaInstance(-2049103353, false, ChipContent.instance);
    public static Function2 tooltipLambda = ComposableLambdaKt.composableLambdaInstance(-1487553405, false, TooltipContent.instance);
    public static Function2 cardLambda = ComposableLambdaKt.composableLambdaInstance(177996344, false, CardContent.instance);
    public static Function2 dialogLambda = ComposableLambdaKt.composableLambdaInstance(1613358741, false, DialogContent.instance);
    public static Function2 placeholderLambda = ComposableLambdaKt.composableLambdaInstance(660157108, false, PlaceholderContent.instance);

    /**
     * Shows the string from review_app as plain text.
     */
    static final class HeaderContent implements Function2 {
        /**
         * Shared by headerLambda; render reads no fields, so one instance serves every call.
         */
        public static final HeaderContent instance = new HeaderContent();

        HeaderContent() {
        }

        /**
         * Each text render passes one resolved string and leaves every other Text argument null or
         * zero. The trailing ints are identical across all eleven text contents, so those contents
         * differ only in the string key; review_app is read only here.
         */
        public final void render(Composer composer, int changed) {
            // Skips only when changed & 11 equals 2 and the composer is skipping. For changed = 2
            // or 6 the mask gives 2, and getSkipping decides; for changed = 1 or 3 it gives 1 or
            // 3, so the text is always drawn. The same test opens every render in this class.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else
            Text.text(StringResources.stringResource(StringResourcesKt.getReview_app(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the untyped Function2 call to render. A first argument that is not a
            // Composer, or a second that is not a Number, throws ClassCastException, and a null
            // second argument fails on intValue with NullPointerException. Every invoke in this
            // class works the same way and returns Unit.INSTANCE.
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the back-arrow icon with a null description.
     */
    static final class FooterContent implements Function2 {
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Unlike the six other vector icons, the icon source here is
                // ActivityProvider.Alternate.Holder.instance rather than
                // ActivityProvider.instance.getActivity().
                Icon.icon(ArrowBackIcon.getArrowBackIcon(ActivityProvider.Alternate.Holder.instance), null, null, 0L, composer, 48, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The returned Unit.INSTANCE is the only result; all drawing happens inside render
            // through the composer.
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Declared after the methods, but being static it is set when FooterContent is first
         * loaded, which happens while footerLambda is built.
         */
        public static final FooterContent instance = new FooterContent();

        FooterContent() {
        }
    }

    /**
     * Shows the string from tap as plain text.
     */
    static final class BannerContent implements Function2 {
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // tap is read only by this content; the lookup runs on every pass that renders,
                // and nothing is cached in the class.
                Text.text(StringResources.stringResource(StringResourcesKt.getTap(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public static final BannerContent instance = new BannerContent();

        BannerContent() {
        }
    }

    /**
     * Draws the crown painter, described by the medium string, sized 24 dp
     * through p_2.k with a fixed color. The body is identical to SwitchContent, so an edit to one
     * does not carry over to the other.
     */
    static final class SpacerContent implements Function2 {
        public final void render(Composer composer, int changed) {
            // Same skip test as HeaderContent. When it fails, the painter and the string are both
            // resolved before painterIcon is called.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // companion is the base Modifier handed to p_2.k along with Dp.dp(24); that result
                // becomes the third argument of painterIcon.
                Modifier.Companion companion = Modifier.Companion;
                // SliderContent repeats this call with click_to_continue in place of medium, and
                // SwitchContent repeats it unchanged. The crown's size and color are therefore set
                // in three places.
                Icon.painterIcon(PainterResources.painterResource(DrawableResourcesKt.getCrown(Res.drawable.INSTANCE), composer, 0), StringResources.stringResource(StringResourcesKt.getMedium(Res.string.INSTANCE), composer, 0), p_2.k(companion, Dp.dp(24)), ColorKt.Color(4294948675L), composer, 3464, 0);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public static final SpacerContent instance = new SpacerContent();

        SpacerContent() {
        }
    }

    /**
     * Shows the medium string as text. SpacerContent and SwitchContent use the same string
     * as their icon description.
     */
    static final class TextFieldContent implements Function2 {
        public static final TextFieldContent instance = new TextFieldContent();

        /**
         * The constructor is package-private, so other classes in app.settings can create more
         * instances; render reads no instance state, so any extra instance behaves identically.
         */
        TextFieldContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Text.text(StringResources.stringResource(StringResourcesKt.getMedium(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the same crown painter as SpacerContent; switchLambda wraps it and getSwitch returns
     * it.
     */
    static final class SwitchContent implements Function2 {
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // Kept as a separate lambda from SpacerContent, with its own key, so the two are
                // distinct objects even though they draw the same thing.
                Icon.painterIcon(PainterResources.painterResource(DrawableResourcesKt.getCrown(Res.drawable.INSTANCE), composer, 0), StringResources.stringResource(StringResourcesKt.getMedium(Res.string.INSTANCE), composer, 0), p_2.k(companion, Dp.dp(24)), ColorKt.Color(4294948675L), composer, 3464, 0);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public static final SwitchContent instance = new SwitchContent();

        SwitchContent() {
        }
    }

    /**
     * Shows the string from green as plain text.
     */
    static final class CheckboxContent implements Function2 {
        public static final CheckboxContent instance = new CheckboxContent();

        CheckboxContent() {
        }

        public final void render(Composer composer, int changed) {
            // When the masked bits are not 2, getSkipping is never called, because &&
            // short-circuits.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // green is read only by this content.
                Text.text(StringResources.stringResource(StringResourcesKt.getGreen(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Called as invoke(composer, 2) with a skipping composer, this returns Unit without
            // drawing; invoke(composer, 0) draws the green text.
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Same painter, 24 dp size and color as SpacerContent, but described by the
     * click_to_continue string.
     */
    static final class SliderContent implements Function2 {
        public static final SliderContent instance = new SliderContent();

        SliderContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // Apart from the description, all arguments and both trailing ints match
                // SpacerContent's call.
                Icon.painterIcon(PainterResources.painterResource(DrawableResourcesKt.getCrown(Res.drawable.INSTANCE), composer, 0), StringResources.stringResource(StringResourcesKt.getClick_to_continue(Res.string.INSTANCE), composer, 0), p_2.k(companion, Dp.dp(24)), ColorKt.Color(4294948675L), composer, 3464, 0);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the rank string as text. SubtitleContent uses the same string for its icon
     * description.
     */
    static final class ProgressContent implements Function2 {
        /**
         * Shows text despite its name; getProgress returns this content's lambda.
         */
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Text.text(StringResources.stringResource(StringResourcesKt.getRank(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The Number cast accepts any boxed numeric type. intValue narrows, so a Long with
            // high bits set contributes only its low 32 bits before the mask is applied.
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public static final ProgressContent instance = new ProgressContent();

        ProgressContent() {
        }
    }

    /**
     * Field and getter names do not say what is drawn; the content class does. For example,
     * getHeader yields the review_app text and getFooter the back-arrow icon.
     */
    public final Function2 getHeader() {
        return headerLambda;
    }

    /**
     * Returns the RankIcon lambda described by the rank string.
     */
    public final Function2 getSubtitle() {
        return subtitleLambda;
    }

    /**
     * Returns the lambda showing the round text.
     */
    public final Function2 getCaption() {
        return captionLambda;
    }

    /**
     * Returns the lambda that draws DividerIcon with no description.
     */
    public final Function2 getDivider() {
        return dividerLambda;
    }

    /**
     * Returns the lambda showing the points text.
     */
    public final Function2 getBadge() {
        return badgeLambda;
    }

    /**
     * Returns the PointsIcon lambda described by the points string.
     */
    public final Function2 getLabel() {
        return labelLambda;
    }

    /**
     * Returns the lambda showing the stats text.
     */
    public final Function2 getIcon() {
        return iconLambda;
    }

    /**
     * Returns the StatsIcon lambda described by the stats string.
     */
    public final Function2 getButton() {
        return buttonLambda;
    }

    /**
     * Returns the lambda showing the one_player text.
     */
    public final Function2 getChip() {
        return chipLambda;
    }

    /**
     * Returns the surface-icon lambda described by the one_player string.
     */
    public final Function2 getTooltip() {
        return tooltipLambda;
    }

    /**
     * Returns the lambda showing the easy text.
     */
    public final Function2 getCard() {
        return cardLambda;
    }

    /**
     * Returns footerLambda, whose content builds its icon from
     * ActivityProvider.Alternate.Holder.instance.
     */
    public final Function2 getFooter() {
        return footerLambda;
    }

    /**
     * Returns the lambda showing the share_the_app text.
     */
    public final Function2 getDialog() {
        return dialogLambda;
    }

    /**
     * Returns the PlaceholderIcon lambda described by the one_player string.
     */
    public final Function2 getPlaceholder() {
        return placeholderLambda;
    }

    /**
     * Returns the lambda showing the tap text.
     */
    public final Function2 getBanner() {
        return bannerLambda;
    }

    /**
     * Returns the crown-painter lambda described by the medium string; getSwitch returns a
     * separate lambda that draws the same thing.
     */
    public final Function2 getSpacer() {
        return spacerLambda;
    }

    /**
     * Returns the lambda showing the medium text.
     */
    public final Function2 getTextField() {
        return textFieldLambda;
    }

    /**
     * Returns switchLambda, which draws what spacerLambda draws but under a different key.
     */
    public final Function2 getSwitch() {
        return switchLambda;
    }

    /**
     * Returns the lambda showing the green text.
     */
    public final Function2 getCheckbox() {
        return checkboxLambda;
    }

    /**
     * Returns the painter-icon lambda described by the click_to_continue string.
     */
    public final Function2 getSlider() {
        return sliderLambda;
    }

    /**
     * Returns the lambda showing the rank text.
     */
    public final Function2 getProgress() {
        return progressLambda;
    }

    /**
     * Draws RankIcon, described by the rank string. The activity is fetched through
     * getActivity() on every pass that does not skip.
     */
    static final class SubtitleContent implements Function2 {
        /**
         * Not the same class as PreviewSingletons.SubtitleContent; the two are nested in different
         * outer classes and draw different icons.
         */
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // RankIcon.getRankIcon runs before the rank string is resolved, since Java
                // evaluates arguments left to right.
                Icon.icon(RankIcon.getRankIcon(ActivityProvider.instance.getActivity()), StringResources.stringResource(StringResourcesKt.getRank(Res.string.INSTANCE), composer, 0), null, 0L, composer, 0, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public static final SubtitleContent instance = new SubtitleContent();

        SubtitleContent() {
        }
    }

    /**
     * Shows the string from round as plain text.
     */
    static final class CaptionContent implements Function2 {
        public static final CaptionContent instance = new CaptionContent();

        CaptionContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // round is read only by this content.
                Text.text(StringResources.stringResource(StringResourcesKt.getRound(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws DividerIcon from the current activity with a null description.
     */
    static final class DividerContent implements Function2 {
        public static final DividerContent instance = new DividerContent();

        DividerContent() {
        }

        public final void render(Composer composer, int changed) {
            // changed = 2 with a composer that is not skipping still draws the divider, since both
            // conditions must hold.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Of the six vector icons built from getActivity(), only this one passes no
                // description.
                Icon.icon(DividerIcon.getDividerIcon(ActivityProvider.instance.getActivity()), null, null, 0L, composer, 48, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the points string as text. LabelContent uses it to describe PointsIcon.
     */
    static final class BadgeContent implements Function2 {
        public static final BadgeContent instance = new BadgeContent();

        BadgeContent() {
        }

        /**
         * With changed = 10, 10 & 11 is 10, so this text is drawn even when the composer is
         * skipping.
         */
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Text.text(StringResources.stringResource(StringResourcesKt.getPoints(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws PointsIcon, described by the same points string that BadgeContent shows.
     */
    static final class LabelContent implements Function2 {
        public static final LabelContent instance = new LabelContent();

        LabelContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // PointsIcon.getPointsIcon runs before the points string is resolved, and both run
                // on every pass that draws.
                Icon.icon(PointsIcon.getPointsIcon(ActivityProvider.instance.getActivity()), StringResources.stringResource(StringResourcesKt.getPoints(Res.string.INSTANCE), composer, 0), null, 0L, composer, 0, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the stats string as text. ButtonContent uses it to describe StatsIcon.
     */
    static final class IconContent implements Function2 {
        public static final IconContent instance = new IconContent();

        IconContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Text.text(StringResources.stringResource(StringResourcesKt.getStats(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws StatsIcon, described by the same stats string that IconContent shows.
     */
    static final class ButtonContent implements Function2 {
        public static final ButtonContent instance = new ButtonContent();

        ButtonContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Same argument shape as LabelContent and SubtitleContent: an icon from the
                // current activity, a resolved description, then null, 0L, composer, 0 and 12.
                Icon.icon(StatsIcon.getStatsIcon(ActivityProvider.instance.getActivity()), StringResources.stringResource(StringResourcesKt.getStats(Res.string.INSTANCE), composer, 0), null, 0L, composer, 0, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the one_player string as text. TooltipContent and PlaceholderContent both use it
     * as their icon description.
     */
    static final class ChipContent implements Function2 {
        public static final ChipContent instance = new ChipContent();

        ChipContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // one_player and medium are each read by three contents, so renaming either
                // resource affects three lambdas.
                Text.text(StringResources.stringResource(StringResourcesKt.getOne_player(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the Surface icon, described by the one_player string.
     */
    static final class TooltipContent implements Function2 {
        public static final TooltipContent instance = new TooltipContent();

        TooltipContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Surface.getSurfaceIcon takes the activity like the other vector-icon getters.
                // Its description matches PlaceholderContent's, so both icons carry the same text.
                Icon.icon(Surface.getSurfaceIcon(ActivityProvider.instance.getActivity()), StringResources.stringResource(StringResourcesKt.getOne_player(Res.string.INSTANCE), composer, 0), null, 0L, composer, 0, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the string from easy as plain text.
     */
    static final class CardContent implements Function2 {
        public static final CardContent instance = new CardContent();

        CardContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                // changed = 14 gives 14 & 11 = 10, so the easy text is drawn whether or not the
                // composer is skipping; easy is read only here.
                composer.skipToGroupEnd();
            } else {
                Text.text(StringResources.stringResource(StringResourcesKt.getEasy(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the string from share_the_app as plain text.
     */
    static final class DialogContent implements Function2 {
        public static final DialogContent instance = new DialogContent();

        DialogContent() {
        }

        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // share_the_app is read only by this content.
                Text.text(StringResources.stringResource(StringResourcesKt.getShare_the_app(Res.string.INSTANCE), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws PlaceholderIcon, described by the one_player string, with defaulted modifier and
     * tint (mask 12).
     */
    static final class PlaceholderContent implements Function2 {
        public final void render(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Icon and description are both resolved on every pass that draws; only the icon
                // getter differs from TooltipContent's call.
                Icon.icon(PlaceholderIcon.getPlaceholderIcon(ActivityProvider.instance.getActivity()), StringResources.stringResource(StringResourcesKt.getOne_player(Res.string.INSTANCE), composer, 0), null, 0L, composer, 0, 12);
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Set when PlaceholderContent loads, which happens while placeholderLambda, the last
         * static field of the outer class, is initialized.
         */
        public static final PlaceholderContent instance = new PlaceholderContent();

        PlaceholderContent() {
        }
    }
}
