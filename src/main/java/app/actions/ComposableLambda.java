/*
 * Implements three composable lambdas behind one Function3 and picks the body by kind; target and
 * flag are fixed at construction and read on each call. Kind 0 builds a scroll modifier for a
 * ScrollState, kind 1 builds a background modifier from the current ColorSpec colour, and any
 * other kind shows a bar intro for a MainScreen. Each branch opens a replaceable group on the
 * Composer passed as the second argument and closes it before returning. Objects are kept through
 * rememberedValue and rebuilt only when an input changed or the slot still holds the empty marker.
 */
package app.actions;

import app.draw.ColorModifiers;
import app.functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.gestures.Modifiers;
import app.gestures.Orientation;
import app.gestures.ScrollIndicator;
import app.gestures.ScrollableDelegate;
import app.lamp2.BarIntroModel;
import app.lamp2.MainScreen;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.padding.PaddingUtils;
import app.platformui.UiLocals;
import app.runtime.ComposeEffects;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.SnapshotState;
import app.runtime.StateHolder;
import app.ui.LampScreensKt;
import app.selection.ColorModifier;
import app.selection.ColorSpec;
import app.selection.LocalLayoutSize;
import kotlin.Unit;
import app.unit.LayoutDirection;

public final class ComposableLambda implements Function3 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ComposableLambda(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is read only by kind 1, as the Modifier to extend.
        int i = this.kind;
        boolean z = this.flag;
        Object this_custom = this.target;
        switch (i) {
            case 0: {
                ScrollState state = (ScrollState) this_custom;
                SnapshotState orientationState = state.orientationState;
                Composer composer = (Composer) obj2;
                composer.startReplaceableGroup(-2137546592);
                boolean z3 = ((LayoutDirection) composer.consume(UiLocals.layoutDirection)) == LayoutDirection.Rtl;
                // True for a vertical orientation or a left-to-right layout, and false only for a
                // horizontal scroller in a right-to-left layout; it becomes the last argument to
                // Modifiers.scrollable.
                boolean z2 = (((Orientation) orientationState.getValue()) == Orientation.Vertical) || !z3;
                boolean changed = composer.changed(state);
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
                // A new StateCallback is made when the state instance changed, or on first
                // composition when the slot still holds ComposerEmpty.EMPTY.
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new StateCallback(1, state);
                    composer.updateRememberedValue(rememberedValue);
                }
                StateHolder state2 = ComposeEffects.mutableStateOf((Callback) rememberedValue, composer);
                Object layoutWrapper = composer.rememberedValue();
                // Only the empty check applies here, so the ScrollIndicator made on first
                // composition is kept in this slot even if the StateHolder above later differs.
                if (layoutWrapper == emptyMarker) {
                    ScrollIndicator scrollIndicator = new ScrollIndicator(new FunctionBox(state2, 7));
                    composer.updateRememberedValue(scrollIndicator);
                    layoutWrapper = scrollIndicator;
                }
                ScrollableDelegate scrollableDelegate = (ScrollableDelegate) layoutWrapper;
                // Both changed calls always run, since | does not short-circuit.
                boolean z4 = composer.changed(scrollableDelegate) | composer.changed(state);
                Object rememberedValue2 = composer.rememberedValue();
                if (z4 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new ScrollableState(scrollableDelegate, state);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // Scrolling is enabled only when the flag is set and max is non-zero; with max at
                // 0.0f the third argument is false whatever the flag.
                Modifier scrollable = Modifiers.scrollable((ScrollableState) rememberedValue2, (Orientation) orientationState.getValue(), z && state.max.getFloatValue() != 0.0f, z2);
                composer.endReplaceableGroup(false);
                return scrollable;
            }
            case 1: {
                Function0 action = (Function0) this_custom;
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                composer2.startReplaceableGroup(-196777734);
                long j = ((ColorSpec) composer2.consume(LocalLayoutSize.local)).color;
                // The ColorModifier is rebuilt whenever the colour, the action or the flag differs
                // from the last composition.
                boolean changed2 = composer2.changed(j) | composer2.changed(action) | composer2.changed(z);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed2 || rememberedValue3 == ComposerEmpty.EMPTY) {
                    rememberedValue3 = new ColorModifier(j, action, z);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                Modifier background = ColorModifiers.background(modifier2, (Callback) rememberedValue3);
                composer2.endReplaceableGroup(false);
                return background;
            }
            default:
                Composer composer3 = (Composer) obj2;
                MainScreen mainScreen = (MainScreen) this_custom;
                BarIntroModel barIntroModel = mainScreen.barIntro;
                // A null barIntro still opens and closes an empty group under its own key, so the
                // composer can tell the two branches apart.
                if (barIntroModel == null) {
                    composer3.startReplaceableGroup(-677340535);
                    composer3.endReplaceableGroup(false);
                    return Unit.INSTANCE;
                }
                composer3.startReplaceableGroup(-677340534);
                // Spacing is 10 when the flag is set, otherwise 16, and goes in as the second
                // float passed to PaddingUtils.padding.
                float f = z ? 10 : 16;
                LampScreensKt.showBarIntro(barIntroModel, PaddingUtils.padding(ModifierCompanion.INSTANCE, 0.0f, f, 0.0f, 0.0f, 13), composer3, 0);
                composer3.endReplaceableGroup(false);
                return Unit.INSTANCE;
        }
    }
}
