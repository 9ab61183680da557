/*
 * Builds two composable lambdas once, when the class is initialized, and hands them out through
 * getTitle and getSubtitle. Each lambda wraps a stateless singleton. That singleton's invoke
 * unboxes the Composer and the change bits and calls renderContent, which either skips the group
 * or emits one element. The title shows the privacy_policy string as text; the subtitle draws
 * PrivacyIcon from the current activity with that same string as its description.
 */
package app.settings;

import lambdas.ComposableLambdaKt;

import runtime.Composer;

import material.Icon;

import material.Text;

import resources.StringResources;

import app.drawables.Res;

import app.drawables.StringResourcesKt;

import providers.ActivityProvider;

import iconvectors.PrivacyIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas of this screen. Each content skips to the end of its group
 * when the composer reports that nothing changed.
 */
public final class PreviewSingletons {
    public static final PreviewSingletons INSTANCE = new PreviewSingletons();
    /**
     * Static fields initialize top to bottom, so INSTANCE exists before either lambda. Each lambda
     * gets its own int key and false, and reading TitleContent.INSTANCE here is what first loads
     * that nested class.
     */
    public static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(26406948, false, TitleContent.INSTANCE);
    public static Function2 subtitleLambda = ComposableLambdaKt.composableLambdaInstance(49607840, false, SubtitleContent.INSTANCE);

    static final class TitleContent implements Function2 {
        public static final TitleContent INSTANCE = new TitleContent();

        TitleContent() {
        }

        public final void renderContent(Composer composer, int changed) {
            // Skips only when the masked bits equal 2 and the composer is skipping. For changed =
            // 2, 2 & 11 = 2 and getSkipping decides; for changed = 3 the result is 3, so the text
            // is always drawn.
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
                String stringResource = StringResources.stringResource(StringResourcesKt.getPrivacy_policy(Res.string.INSTANCE), composer, 0);
                Text.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0 ,0, 131070);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            renderContent((Composer)composer,((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }

    static final class SubtitleContent implements Function2 {
        public static final SubtitleContent INSTANCE = new SubtitleContent();

        SubtitleContent() {
        }

        public final void renderContent(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else
                Icon.icon(PrivacyIcon.getPrivacyIcon(ActivityProvider.instance.getActivity()), StringResources.stringResource(StringResourcesKt.getPrivacy_policy(Res.string.INSTANCE), composer, 0), null, 0L, composer, 0, 12);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            renderContent((Composer)composer,((Number)changed).intValue());
            return Unit.INSTANCE;
        }
    }

    public final Function2 getTitle() {
        return titleLambda;
    }

    public final Function2 getSubtitle() {
        return subtitleLambda;
    }
}
