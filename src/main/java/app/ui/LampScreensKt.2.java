package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import accessibility.Semantics;
import animation.ColorAnimation;
import app.actions.LampAction;
import app.actions.ShowStatusItemUpdate;
import app.lamp2.ButtonModel;
import app.lamp2.GlowView;
import app.lamp2.ShareScreen;
import app.lamp2.StatusLine;
import app.lamp2.SunriseOptions;
import app.lamp2.SunrisePicture;
import app.lamp2.SunriseScreen;
import app.lamp2.ToggleModel;
import app.sync.LampHelper;
import app.sync.ListUtils;
import collectionutil.CollectionsUtils;
import composeui.Alignments;
import composeui.ComposedModifier;
import composeui.EmptyModifier;
import composeui.HorizontalAlignment;
import composeui.Modifier;
import composeui.VerticalAlignment;
import draw.Clip;
import fonts.FontWeights;
import format.Formatter;
import foundation.Drawing;
import functions.Callback;
import graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.FillModifier;
import layout.HorizontalArrangement;
import layout.Layouts;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.SpacedArrangement;
import layout.Weights;
import material.Texts;
import measure.MeasurePolicy;
import positioning.AlignmentLambda;
import restart.ShowSunriseCurveUpdate;
import runtime.ComposeEffects;
import runtime.Composer;
import runtime.Composers;
import runtime.CompositionContext;
import runtime.EmptyValue;
import runtime.ScopeUpdate;
import runtime.State;
import semantics.TestTags;
import shapes.Shapes;
import slots.ContentSlot;
import text.TextAlignValue;
import tuples.CurvePoint;
import uinode.ComposeNode;
import uinode.ComposeNodeConstructor;
import uinode.NodeCompat;
import uinode.NodeHashSetter;
import uinode.NodeSetter;

public abstract class LampScreensKt {

   public static final void ShowDeviceItem(ShareScreen screen, Callback send, Composer c, int changed$iv) {
      Intrinsics.checkNotNullParameter(send, "send");
      c.startRestartGroup(-464060326);
      int $dirty$iv;
      // The composer is asked only when the caller left the screen bits empty. Otherwise the
      // caller's own verdict for that parameter is kept.
      if ((changed$iv & 6) == 0) {
         $dirty$iv = changed$iv | (c.changedInstance(screen) ? 4 : 2);
      } else {
         $dirty$iv = changed$iv;
      }
      if ((changed$iv & 0x30) == 0) {
         $dirty$iv |= c.changedInstance(send) ? 32 : 16;
      }
      // The body is skipped only when both screen and send are reported unchanged (2 | 16 = 18)
      // and bit 0 is clear. Otherwise the whole item is emitted again.
      if (c.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x13) != 18)) {
         EmptyModifier empty = EmptyModifier.INSTANCE;
         Modifier padded = Layouts.paddingDefault(empty, 0.0F, 6, 0.0F, 0.0F, 13);
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(18), Alignments.start, c, 6);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(padded, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         // screen is read without a null check, so it must not be null. Only send is checked up
         // front. Each optional field below is shown only when it is non-null, in a fixed order:
         // warning, name, code, summary, button.
         String warning = screen.url;
         if (warning == null) {
            // Each branch opens a group with its own key, so the composer can tell the shown and
            // hidden states apart. Every start is matched by exactly one end(false) on either
            // path.
            c.startReplaceGroup(-1269100344);
            c.end(false);
         } else {
            c.startReplaceGroup(-1269100343);
            ScheduleScreensKt.SmallText(warning, null, ScanThemeKt.accentColor, ScanThemeKt.onSurfaceColor, c, 3456, 2);
            c.end(false);
         }
         String name = screen.kiwixName;
         // The end for both branches is the shared end(false) after the if. Removing it, or adding
         // one inside a branch, would unbalance the groups.
         if (name == null) {
            c.startReplaceGroup(-1269028083);
         } else {
            c.startReplaceGroup(-1269028082);
            ScheduleScreensKt.SmallText(name, null, 0L, 0L, c, 0, 14);
         }
         c.end(false);
         String code = screen.wireQr;
         if (code == null) {
            c.startReplaceGroup(-1268984373);
         } else {
            c.startReplaceGroup(-1268984372);
            FillModifier fillWidth = Layouts.fillMaxWidth;
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(c.compoundKeyHash);
            CompositionContext boxLocals = c.currentLocals();
            Modifier boxModifier = ComposedModifier.materialize(fillWidth, c);
            c.startReusableNode();
            if (c.inserting) {
               c.createNode(constructor);
            } else {
               c.useNode();
            }
            ComposeEffects.set(setMeasurePolicy, boxPolicy, c);
            ComposeEffects.set(setLocals, boxLocals, c);
            Formatter.applyKeyHash(boxKeyHash, c, setKeyHash, c, applyOnReuse);
            ComposeEffects.set(setModifier, boxModifier, c);
            // The code is drawn as a 216 square, centered inside a full-width box. The "code" test
            // tag goes on that square, not on the box.
            Modifier codeSize = Layouts.size(empty, 216);
            boolean screenChanged = c.changedInstance(screen);
            Object semanticsBlock = c.rememberedValue();
            // The semantics block is rebuilt only on first composition or when a different screen
            // instance arrives. Otherwise the remembered one is reused, so it keeps holding the
            // screen it was made with.
            if (screenChanged || semanticsBlock == Composers.EMPTY) {
               semanticsBlock = new LampAction(20, screen);
               c.updateRememberedValue(semanticsBlock);
            }
            qrCode(code, TestTags.testTag(Semantics.semantics(codeSize, false, (Callback) semanticsBlock), "code"), c, 0);
            // end(true) closes the reusable box node. end(false) closes the replace group around
            // it.
            c.end(true);
         }
         c.end(false);
         String summary = screen.summary;
         if (summary == null) {
            c.startReplaceGroup(-1268726174);
         } else {
            c.startReplaceGroup(-1268726173);
            ScheduleScreensKt.SmallText(summary, null, ScanThemeKt.warningColor, ScanThemeKt.hintColor, c, 3456, 2);
         }
         c.end(false);
         ButtonModel button = screen.powerButton;
         if (button == null) {
            c.startReplaceGroup(-1268647713);
            c.end(false);
         } else {
            c.startReplaceGroup(-1268647712);
            // Only the send bits (0x70) are forwarded. The button gets the caller's change state
            // for the callback, not for the screen.
            ScheduleScreensKt.ActionButton(button, send, null, false, null, c, $dirty$iv & 0x70, 124);
            c.end(false);
         }
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      // When the composer returns a scope, this registers how to rerun the item alone with the
      // same arguments and the original change mask.
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         update$iv.updateBlock = new ScreenItemUpdate(screen, send, changed$iv, 10);
      }
   }

   public static final void ShowStatusItem(
         StatusLine status,
         Callback send,
         Modifier outerModifier,
         Composer c,
         int changed$iv) {
      Intrinsics.checkNotNullParameter(send, "send");
      c.startRestartGroup(823402691);
      // Unlike the other items, all three parameters are always compared here, whatever the caller
      // already reported. 0x93 below checks the three parameter slots plus bit 0.
      int $dirty$iv = changed$iv | (c.changedInstance(status) ? 4 : 2) | (c.changedInstance(send) ? 32 : 16)
            | (c.changed(outerModifier) ? 256 : 128);
      if (c.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x93) != 146)) {
         Modifier tagged = TestTags.testTag(outerModifier.then(Layouts.fillMaxWidth), "status");
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         HorizontalArrangement start = Arrangements.start;
         VerticalAlignment centerVertically = Alignments.centerVertically;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(
               new SpacedArrangement(2, false, new AlignmentLambda(23)), centerHorizontally, c, 54);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(tagged, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         // A null status still emits the full-width column tagged "status", just with no children.
         if (status != null) {
            ButtonModel button = status.button;
            String text = status.text;
            c.startReplaceGroup(-1348581892);
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, c, 54);
            int rowKeyHash = Long.hashCode(c.compoundKeyHash);
            CompositionContext rowLocals = c.currentLocals();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier rowModifier = ComposedModifier.materialize(empty, c);
            c.startReusableNode();
            if (c.inserting) {
               c.createNode(constructor);
            } else {
               c.useNode();
            }
            ComposeEffects.set(setMeasurePolicy, rowPolicy, c);
            ComposeEffects.set(setLocals, rowLocals, c);
            Formatter.applyKeyHash(rowKeyHash, c, setKeyHash, c, applyOnReuse);
            ComposeEffects.set(setModifier, rowModifier, c);
            // The dot appears only for the exact text "Sent". Any other wording gets no dot.
            if (Intrinsics.areEqual(text, "Sent")) {
               c.startReplaceGroup(938263791);
               // small round dot in front of a sent status
               Modifier dot = Clip.clip(Layouts.size(empty, 5), Shapes.circle);
               Boxes.box(Drawing.background(ScanThemeKt.warningColor, dot), c, 0);
            } else {
               c.startReplaceGroup(-990414252);
            }
            c.end(false);
            // The text uses the normal color when there is no button, or when the text is "Sample
            // lamp" or "Sample lamps". Any other status that carries a button is shown in the
            // warning color.
            int plain = button != null && !Intrinsics.areEqual(text, "Sample lamp")
                  && !Intrinsics.areEqual(text, "Sample lamps") ? 0 : 1;
            Texts.text(status.text, null, plain != 0 ? ScanThemeKt.textColor : ScanThemeKt.warningColor,
                  ScanThemeKt.hintColor, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                  c, 24576, 0, 261098);
            c.end(true);
            // The button is placed in the outer column below the row, not beside the text.
            if (button == null) {
               c.startReplaceGroup(-1348073834);
               c.end(false);
            } else {
               c.startReplaceGroup(-1348073833);
               ScheduleScreensKt.ActionButton(button, send, null, false, null, c, $dirty$iv & 0x70, 124);
               c.end(false);
            }
         } else {
            c.startReplaceGroup(-1360253547);
         }
         c.end(false);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         update$iv.updateBlock = new ShowStatusItemUpdate(status, send, outerModifier, changed$iv, 2);
      }
   }

   public static final void ShowSunriseSettings(SunriseScreen screen, Callback callback, Composer c, int i) {
      HorizontalAlignment start = Alignments.start;
      // The failure message names "send", the name callers use for this callback.
      Intrinsics.checkNotNullParameter(callback, "send");
      c.startRestartGroup(1437069756);
      int dirty;
      if ((i & 6) == 0) {
         dirty = i | (c.changedInstance(screen) ? 4 : 2);
      } else {
         dirty = i;
      }
      if ((i & 0x30) == 0) {
         dirty |= c.changedInstance(callback) ? 32 : 16;
      }
      if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         float gap = 14;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(gap), start, c, 6);
         int hashCode = Long.hashCode(c.compoundKeyHash);
         CompositionContext compositionContext = c.currentLocals();
         EmptyModifier companion = EmptyModifier.INSTANCE;
         Modifier modifier = ComposedModifier.materialize(companion, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor composeNodeConstructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(composeNodeConstructor);
         } else {
            c.useNode();
         }
         ComposeEffects.set(ComposeNode.setMeasurePolicy, columnPolicy, c);
         ComposeEffects.set(ComposeNode.setLocals, compositionContext, c);
         ComposeEffects.setCompositeKeyHash(c, hashCode, ComposeNode.setKeyHash);
         ComposeEffects.applyDeferred(c, ComposeNode.applyOnReuse);
         ComposeEffects.set(ComposeNode.setModifier, modifier, c);
         String changedElsewhere = screen.changedElsewhere;
         if (changedElsewhere == null) {
            c.startReplaceGroup(2086420469);
            c.end(false);
         } else {
            c.startReplaceGroup(2086420470);
            ScheduleScreensKt.SmallText(changedElsewhere, TestTags.testTag(companion, "page.changedElsewhere"),
                  ScanThemeKt.warningColor, ScanThemeKt.hintColor, c, 3504, 0);
            c.end(false);
         }
         ToggleModel model = screen.toggle;
         // The callback's change bits are passed on to each child that takes the callback as its
         // second argument.
         int sendChanged = dirty & 0x70;
         ScheduleScreensKt.ToggleRow(model, callback, null, c, sendChanged, 4);
         c.startReplaceGroup(2145518493);
         // notes must be non-null. An empty list adds nothing but still opens and closes its
         // group.
         ArrayList notes = screen.notes;
         int size = notes.size();
         for (int index = 0; index < size; index++) {
            ScheduleScreensKt.SmallText((String) notes.get(index), null, 0L, ScanThemeKt.hintColor, c, 3072, 6);
         }
         c.end(false);
         SunriseOptions sunrisePicture = screen.options;
         // The whole options block, from wake-up time through the extra note, is shown only when
         // options is non-null. Otherwise a single empty group keeps the structure balanced.
         if (sunrisePicture != null) {
            c.startReplaceGroup(2086705453);
            ColumnMeasurePolicy optionsPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(gap), start, c, 6);
            int hashCode2 = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext2 = c.currentLocals();
            Modifier modifier2 = ComposedModifier.materialize(companion, c);
            NodeCompat.companion.getClass();
            ComposeNodeConstructor composeNodeConstructor2 = ComposeNode.constructor;
            c.startReusableNode();
            if (c.inserting) {
               c.createNode(composeNodeConstructor2);
            } else {
               c.useNode();
            }
            ComposeEffects.set(ComposeNode.setMeasurePolicy, optionsPolicy, c);
            ComposeEffects.set(ComposeNode.setLocals, compositionContext2, c);
            ComposeEffects.setCompositeKeyHash(c, hashCode2, ComposeNode.setKeyHash);
            ComposeEffects.applyDeferred(c, ComposeNode.applyOnReuse);
            ComposeEffects.set(ComposeNode.setModifier, modifier2, c);
            ScheduleScreensKt.SectionHeader("Wake-up time", c, 0);
            ScheduleScreensKt.TimePicker(sunrisePicture.wakeTime, callback, c, sendChanged);
            float smallGap = 6;
            ScheduleScreensKt.Label("Days", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, c, 48, 12);
            ScheduleScreensKt.ResponsiveChoiceList(sunrisePicture.days, callback, c, sendChanged);
            SunrisePicture it3 = sunrisePicture.picture;
            float largeGap = 10;
            ShowSunriseCurve(it3, Layouts.paddingDefault(companion, 0.0F, largeGap, 0.0F, 0.0F, 13), c, 48);
            ScheduleScreensKt.Label("Brightness at wake-up time", Layouts.paddingDefault(companion, 0.0F, largeGap, 0.0F, 0.0F, 13), 0L, null, c, 48, 12);
            ScheduleScreensKt.SliderSetting(sunrisePicture.brightness, callback, 0L, c, sendChanged);
            ScheduleScreensKt.Label("Color at wake-up time", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, c, 48, 12);
            ScheduleScreensKt.ChoiceGrid(sunrisePicture.color, callback, 2, (Map) ColorSupport.defaultPalette.getValue(), c, sendChanged | 0x180, 0);
            ScheduleScreensKt.Label("How long, in minutes", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, c, 48, 12);
            ScheduleScreensKt.ChoiceGrid(sunrisePicture.duration, callback, null, null, c, sendChanged, 12);
            ScheduleScreensKt.Label("How it gets brighter", Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, c, 48, 12);
            ScheduleScreensKt.ChoiceList(sunrisePicture.ramp, callback, null, c, sendChanged, 4);
            String charSequenceH = sunrisePicture.extraLabel;
            // The extra label and its choices appear together or not at all. extraChoices is read
            // only when extraLabel is non-null.
            if (charSequenceH == null) {
               c.startReplaceGroup(-776911680);
            } else {
               c.startReplaceGroup(-776911679);
               ScheduleScreensKt.Label(charSequenceH, Layouts.paddingDefault(companion, 0.0F, smallGap, 0.0F, 0.0F, 13), 0L, null, c, 48, 12);
               ScheduleScreensKt.AdaptiveChoices((List) sunrisePicture.extraChoices, callback, c, sendChanged);
            }
            c.end(false);
            String charSequence3 = sunrisePicture.note;
            if (charSequence3 == null) {
               c.startReplaceGroup(-776745551);
               c.end(false);
            } else {
               c.startReplaceGroup(-776745550);
               ScheduleScreensKt.SmallText(charSequence3, null, ScanThemeKt.warningColor, ScanThemeKt.hintColor, c, 3456, 2);
               c.end(false);
            }
            c.end(true);
         } else {
            c.startReplaceGroup(2082382844);
         }
         c.end(false);
         // The closing note gets 18 top padding only when the options block was shown above it,
         // and none when it was hidden.
         ScheduleScreensKt.SmallText("After your wake-up time, the lamp stays on for 60 minutes, then it turns off. The app sets the lamp's clock each time you open the app near the lamp. If the lamp loses power, its clock resets; open the app again near the lamp.",
               Layouts.paddingDefault(companion, 0.0F, sunrisePicture == null ? (float) 0 : 18, 0.0F, 0.0F, 13), 0L, ScanThemeKt.hintColor, c, 3072, 4);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate sCOpe = c.endRestartGroup();
      if (sCOpe != null) {
         sCOpe.updateBlock = new ScreenItemUpdate(screen, callback, i, 5);
      }
   }

   public static final void ShowSunriseCurve(SunrisePicture curve, Modifier whole, Composer c, int it) {
      // curve is dereferenced before any check, so it must not be null. Its points must be
      // GlowView items.
      ArrayList points = curve.points;
      c.startRestartGroup(1286029002);
      int dirty = it | (c.changedInstance(curve) ? 4 : 2);
      if (c.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The divisor is at least 1, so an empty list or a single point never divides by zero.
         // For n points it is n - 1, which puts the last stop exactly at 1.
         int highlight = Math.max(1, points.size() - 1);
         ArrayList done = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(points));
         int size = points.size();
         int i = 0;
         int position = 0;
         while (position < size) {
            Object item = points.get(position);
            position++;
            int use = i + 1;
            // The index counts items as they are read. This guard stops the loop before the
            // running index would wrap past the int range.
            if (i < 0) {
               ListUtils.throwIndexOverflow();
               throw null;
            }
            GlowView kiwixName = (GlowView) item;
            double level = kiwixName.intensity;
            // the first point keeps a faint minimum so the curve start stays visible
            float swipe = level <= 0.0601 && i == 0 ? 0.1F : (float) (level * 0.9 + 0.1);
            // Spreads the stops evenly from 0 to 1. With 5 points highlight is 4, so the offsets
            // are 0, 0.25, 0.5, 0.75 and 1.0. A single point sits at 0.
            Float offset = (float) i / highlight;
            long baseColor = glowToColor(kiwixName);
            // The clamp covers levels outside 0..1. Level 1.5 would give 1.45 and is cut to 1.0.
            // Level -1 would give -0.8 and is cut to 0.
            long color = Color.withAlpha(LampHelper.clampFloat(swipe, 0.0F, 1.0F), baseColor);
            Color boxedColor = new Color(color);
            done.add(new CurvePoint(offset, boxedColor));
            i = use;
         }
         // Stops are in point order, one per point. An empty points list gives an empty array.
         CurvePoint[] stops = (CurvePoint[]) done.toArray(new CurvePoint[0]);
         boolean curveChanged = c.changedInstance(curve);
         Object semanticsBlock = c.rememberedValue();
         EmptyValue empty = Composers.EMPTY;
         // The semantics callback is recreated only when the curve instance changes or nothing has
         // been remembered yet.
         if (curveChanged || semanticsBlock == empty) {
            semanticsBlock = new LampAction(17, curve);
            c.updateRememberedValue(semanticsBlock);
         }
         Modifier r = TestTags.testTag(Semantics.semantics(whole, true, (Callback) semanticsBlock), "sunrisePicture");
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8), Alignments.start, c, 6);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(r, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         FillModifier fillWidth = Layouts.fillMaxWidth;
         // The gradient strip spans the full width at a height of 34, above the title and subtitle
         // row.
         Modifier canvasModifier = Layouts.height(fillWidth, 34);
         boolean stopsChanged = c.changedInstance(stops);
         Object drawBlock = c.rememberedValue();
         // The draw callback is keyed on the stops array. It is re-created whenever that array is
         // a different instance from the last composition.
         if (stopsChanged || drawBlock == empty) {
            drawBlock = new LampAction(18, stops);
            c.updateRememberedValue(drawBlock);
         }
         Drawing.canvas(canvasModifier, (Callback) drawBlock, c, 6);
         RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, c, 0);
         int rowKeyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext rowLocals = c.currentLocals();
         Modifier rowModifier = ComposedModifier.materialize(fillWidth, c);
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         ComposeEffects.set(setMeasurePolicy, rowPolicy, c);
         ComposeEffects.set(setLocals, rowLocals, c);
         Formatter.applyKeyHash(rowKeyHash, c, setKeyHash, c, applyOnReuse);
         ComposeEffects.set(setModifier, rowModifier, c);
         String title = curve.title;
         long textColor = ScanThemeKt.textColor;
         long captionSize = ScanThemeKt.captionSize;
         Texts.text(title, Weights.equalWeight(), textColor, captionSize, null, 0L, null, 0L, 0, false, 0, 0, null, c, 24960, 0, 262120);
         // Title and subtitle get equal weight, so each takes half the row. The subtitle is
         // aligned separately from the title.
         Texts.text(curve.subtitle, Weights.equalWeight(), textColor, captionSize, null, 0L, new TextAlignValue(6), 0L, 0, false, 0, 0, null, c, 24960, 0,
               261096);
         c.end(true);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         update$iv.updateBlock = new ShowSunriseCurveUpdate(curve, whole, it, 6);
      }
   }

   public static final void ShowRingButton(
         boolean enabled,
         String text,
         Modifier modifier,
         ContentSlot toParams,
         Composer c,
         int changed$iv) {
      c.startRestartGroup(211568260);
      int $dirty$iv;
      if ((changed$iv & 6) == 0) {
         $dirty$iv = (c.changed(enabled) ? 4 : 2) | changed$iv;
      } else {
         $dirty$iv = changed$iv;
      }
      if ((changed$iv & 0x30) == 0) {
         $dirty$iv |= c.changed(text) ? 32 : 16;
      }
      if ((changed$iv & 0x180) == 0) {
         $dirty$iv |= c.changed(modifier) ? 256 : 128;
      }
      if ((changed$iv & 0xc00) == 0) {
         $dirty$iv |= c.changedInstance(toParams) ? 2048 : 1024;
      }
      // Each parameter owns three bits of the change mask: 2/4 for the first, 16/32 for the
      // second, 128/256 for the third and 1024/2048 for the fourth. The body is skipped only when
      // all four are reported unchanged (sum 1170) and bit 0 is clear.
      if (c.shouldExecute($dirty$iv & 1, ($dirty$iv & 0x493) != 1170)) {
         // The ring fades between the on color and transparent. It does not jump when enabled
         // changes.
         State ringColor = ColorAnimation.animateColor(enabled ? ScanThemeKt.ringOnColor : Color.transparent,
               ScanThemeKt.ringAnimation(), "ring", c);
         // The column is a fixed 76 wide, whatever width the caller's modifier allows.
         Modifier this_$iv$iv = Layouts.width(modifier, 76);
         HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
         ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(8), centerHorizontally, c, 54);
         int keyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext locals = c.currentLocals();
         Modifier materialized = ComposedModifier.materialize(this_$iv$iv, c);
         NodeCompat.companion.getClass();
         ComposeNodeConstructor constructor = ComposeNode.constructor;
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
         ComposeEffects.set(setMeasurePolicy, columnPolicy, c);
         NodeSetter setLocals = ComposeNode.setLocals;
         ComposeEffects.set(setLocals, locals, c);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = ComposeNode.setKeyHash;
         ComposeEffects.setCompositeKeyHash(c, boxedKeyHash, setKeyHash);
         NodeHashSetter applyOnReuse = ComposeNode.applyOnReuse;
         ComposeEffects.applyDeferred(c, applyOnReuse);
         NodeSetter setModifier = ComposeNode.setModifier;
         ComposeEffects.set(setModifier, materialized, c);
         // round outline whose color follows the animated ring color
         Modifier ring = Drawing.border(Layouts.size(EmptyModifier.INSTANCE, 44), 1,
               ((Color) ringColor.getValue()).value, Shapes.circle);
         MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
         int boxKeyHash = Long.hashCode(c.compoundKeyHash);
         CompositionContext boxLocals = c.currentLocals();
         Modifier boxModifier = ComposedModifier.materialize(ring, c);
         c.startReusableNode();
         if (c.inserting) {
            c.createNode(constructor);
         } else {
            c.useNode();
         }
         ComposeEffects.set(setMeasurePolicy, boxPolicy, c);
         ComposeEffects.set(setLocals, boxLocals, c);
         Formatter.applyKeyHash(boxKeyHash, c, setKeyHash, c, applyOnReuse);
         ComposeEffects.set(setModifier, boxModifier, c);
         // Hands the content slot its own change bits. The 1024/2048 flags of the fourth parameter
         // shift down to 2/4, which is the first-parameter position the slot reads.
         toParams.invoke(c, $dirty$iv >> 9 & 0xe);
         c.end(true);
         ScheduleScreensKt.ChoiceLabel(text, enabled, null, ScanThemeKt.hintColor,
               enabled ? ScanThemeKt.accentColor : ScanThemeKt.textColor, FontWeights.label, null, 3, 0, true, c,
               $dirty$iv >> 3 & 0xe | 0x30030c00 | $dirty$iv << 3 & 0x70, 324);
         c.end(true);
      } else {
         c.skipToGroupEnd();
      }
      ScopeUpdate update$iv = c.endRestartGroup();
      if (update$iv != null) {
         // The original change mask is stored, not the computed one. A rerun then re-checks all
         // four parameters.
         update$iv.updateBlock = new ShowRingButtonUpdate(enabled, text, modifier, toParams, changed$iv);
      }
   }
}
