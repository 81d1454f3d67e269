/*
 * Measures a text segment: it reuses the segment's cached layout when none of its inputs changed,
 * otherwise builds a new layout from the delegate's intrinsics, and reports the size plus the
 * first and last baselines. A new result is written to the segment's layoutResultState, passed to
 * onTextLayout and synced to the text mapping. Every pass also stores a minimum height in dp. The
 * delegate's layoutIntrinsics must be produced for the current layout direction before being read,
 * which is why both paths call layoutIntrinsics first.
 */
package app.actions;

import app.collections.MapUtil;
import app.font.TextDefaults;
import app.foundation.HeightHelper3;
import app.functions.Callback;
import app.input.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutCoordinates;
import app.layout.MeasurePolicy;
import app.layout.MeasureResult;
import app.layout.MeasureScope;
import app.layout.MeasureScopeResult;
import app.layout.TextAlignment;
import app.layout.TextAlignments;
import app.snapshot.Snapshot;
import app.snapshot.Snapshots;
import app.stdlib.UnitValue;
import app.sync.LampHelper;
import app.textlayout.FontSource;
import app.textlayout.LayoutIntrinsics;
import app.textlayout.TextLayoutInput;
import app.textlayout.TextLayoutResult;
import app.textlayout.TextLayoutUnit;
import app.textlayout.TextMaterial;
import app.unit.ConstraintsMath;
import app.unit.DensityScale;
import app.unit.DpValue;
import app.unit.LayoutDirection;
import app.unit.LayoutMath;

import java.util.List;

public final class TextMeasurePolicy implements MeasurePolicy {
    public final Segment segment;
    public final Callback onTextLayout;
    public final TextStyle textStyle;
    public final TextMapping textMapping;
    public final DensityScale density;
    public final int minLines;

    public TextMeasurePolicy(Segment segment, Callback callback, TextStyle textStyle, TextMapping textMapping, DensityScale densityScale, int i) {
        this.segment = segment;
        this.onTextLayout = callback;
        this.textStyle = textStyle;
        this.textMapping = textMapping;
        this.density = densityScale;
        this.minLines = i;
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        Segment segment = this.segment;
        segment.delegate.layoutIntrinsics(measureScope.getLayoutDirection());
        LayoutIntrinsics layoutIntrinsics = segment.delegate.layoutIntrinsics;
        if (layoutIntrinsics != null) {
            return TextMath.ceilToInt(layoutIntrinsics.height());
        }
        throw new IllegalStateException("layoutIntrinsics must be called first");
    }

    @Override
    public final MeasureResult measure(MeasureScopeResult measureScopeResult, List list, long j) {
        Segment segment = this.segment;
        // The cache is read with the current snapshot pushed, and the finally block restores the
        // previous one even when layoutCache throws.
        Snapshot current = Snapshots.current();
        Callback readObserver;
        if (current != null) {
            readObserver = current.takeNestedSnapshot();
        } else {
            readObserver = null;
        }
        Snapshot previous = Snapshots.push(current);
        LayoutResultHolder cached;
        try {
            cached = segment.layoutCache();
        } finally {
            Snapshots.pop(current, previous, readObserver);
        }
        TextLayoutResult textLayoutResult;
        if (cached != null) {
            textLayoutResult = cached.layout;
        } else {
            textLayoutResult = null;
        }
        TextDelegate delegate = segment.delegate;
        LayoutDirection layoutDirection = measureScopeResult.getLayoutDirection();
        int overflow = delegate.overflow;
        boolean softWrap = delegate.softWrap;
        int maxLines = delegate.maxLines;
        TextLayoutResult result;
        computeResult: {
            // Reuse the previous layout when nothing that affects it has changed.
            if (textLayoutResult != null) {
                TextLayoutInput layoutInput = textLayoutResult.layoutInput;
                TextLayoutUnit layoutUnit = textLayoutResult.layoutUnit;
                TextMaterial material = delegate.material;
                FontSource font = delegate.font;
                List spans = delegate.spans;
                DensityScale textDensity = delegate.density;
                TextDefaults weight = delegate.weight;
                // Stale fonts force a full relayout even when every other input matches.
                if (!layoutInput.intrinsics.hasStaleFonts()) {
                    TextMaterial previousMaterial = layoutUnit.material;
                    long previousConstraints = layoutUnit.constraints;
                    // Width constraints must always match; the height and maxHeight parts of the
                    // constraints are compared only when softWrap is set or overflow is 2.
                    if (Intrinsics.areEqual(previousMaterial, material) && layoutUnit.font.matches(font) && Intrinsics.areEqual(layoutUnit.spans, spans) && layoutUnit.maxLines == maxLines && layoutUnit.softWrap == softWrap && layoutUnit.overflow == overflow
                            && Intrinsics.areEqual(layoutUnit.density, textDensity) && layoutUnit.layoutDirection == layoutDirection && Intrinsics.areEqual(layoutUnit.weight, weight)
                            && LayoutMath.width(j) == LayoutMath.width(previousConstraints)
                            && (!softWrap && overflow != 2 || LayoutMath.height(j) == LayoutMath.height(previousConstraints) && LayoutMath.maxHeight(j) == LayoutMath.maxHeight(previousConstraints))) {
                        // The old layout input is reused and only the new constraints j are
                        // recorded, so the result still differs from the previous one when j
                        // changed.
                        TextLayoutUnit unit = new TextLayoutUnit(layoutUnit.material, delegate.font, layoutUnit.spans, layoutUnit.maxLines, layoutUnit.softWrap, layoutUnit.overflow, layoutUnit.density, layoutUnit.layoutDirection, layoutUnit.weight, j);
                        int width = TextMath.ceilToInt(layoutInput.width);
                        // Width goes in the high 32 bits and height in the low 32, then the size
                        // is clamped to j; a 120.3 by 18.0 layout packs as width 121 and height
                        // 18.
                        long size = ConstraintsMath.constrain(j, TextMath.ceilToInt(layoutInput.height) & 0xffffffffL | (long) width << 32);
                        result = new TextLayoutResult(unit, layoutInput, size);
                        break computeResult;
                    }
                }
            }
            delegate.layoutIntrinsics(layoutDirection);
            int minWidth = LayoutMath.width(j);
            int maxWidth;
            // maxWidth is unbounded unless the text wraps or overflow is 2 and j also has a height
            // bound; only then does it take LayoutMath.height(j).
            if (!softWrap && overflow != 2 || !LayoutMath.hasHeight(j)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = LayoutMath.height(j);
            }
            // A non-wrapping layout with overflow 2 is limited to one line; otherwise the
            // delegate's maxLines applies.
            int lines = !softWrap && overflow == 2 ? 1 : maxLines;
            if (minWidth != maxWidth) {
                LayoutIntrinsics layoutIntrinsics = delegate.layoutIntrinsics;
                if (layoutIntrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                // The intrinsic value is rounded up and clamped into range: minWidth 0, maxWidth
                // 300 and an intrinsic 412.3 give 413, clamped to 300.
                maxWidth = LampHelper.clampInt(TextMath.ceilToInt(layoutIntrinsics.height()), minWidth, maxWidth);
            }
            LayoutIntrinsics layoutIntrinsics = delegate.layoutIntrinsics;
            if (layoutIntrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            // The layout input gets only an upper bound of maxWidth with a zero minimum; the size
            // is fitted back into j afterwards.
            long constraints = LampHelper.fit(0, maxWidth, 0, LayoutMath.maxHeight(j));
            TextLayoutInput layoutInput = new TextLayoutInput(layoutIntrinsics, constraints, lines, delegate.overflow);
            long size = ConstraintsMath.constrain(j, (long) TextMath.ceilToInt(layoutInput.width) << 32 | TextMath.ceilToInt(layoutInput.height) & 0xffffffffL);
            TextLayoutUnit unit = new TextLayoutUnit(delegate.material, delegate.font, delegate.spans, delegate.maxLines, delegate.softWrap, delegate.overflow, delegate.density, layoutDirection, delegate.weight, j);
            result = new TextLayoutResult(unit, layoutInput, size);
        }
        long size = result.size;
        int width = (int) (size >> 32);
        int height = (int) (size & 0xffffffffL);
        // Only a changed result updates the segment, clears layoutStale, calls onTextLayout and
        // syncs the input; the new holder keeps the old coordinates.
        if (!Intrinsics.areEqual(textLayoutResult, result)) {
            LayoutCoordinates coordinates = cached != null ? cached.coordinates : null;
            LayoutResultHolder holder = new LayoutResultHolder(result, coordinates);
            segment.layoutResultState.setValue(holder);
            segment.layoutStale = false;
            this.onTextLayout.invoke(result);
            TextMath.syncInput(segment, this.textStyle, this.textMapping);
        }
        // The minimum height is the bottom of the first line only when minLines is 1, otherwise 0,
        // and it is stored after converting to dp through density.
        int minHeight = this.minLines == 1 ? TextMath.ceilToInt(result.layoutInput.lineBottom(0)) : 0;
        float minHeightDp = this.density.toDp(minHeight);
        segment.minHeightState.setValue(new DpValue(minHeightDp));
        TextAlignment textAlignment = TextAlignments.start;
        // Baselines are rounded to whole pixels, so 14.6 becomes 15, and are reported under the
        // start and end alignment keys.
        Integer num = Integer.valueOf(Math.round(result.firstBaseline));
        UnitValue firstBaseline = new UnitValue(textAlignment, num);
        TextAlignment textAlignment2 = TextAlignments.end;
        Integer num2 = Integer.valueOf(Math.round(result.lastBaseline));
        UnitValue lastBaseline = new UnitValue(textAlignment2, num2);
        HeightHelper3 heightHelper3 = new HeightHelper3(1);
        return measureScopeResult.layout(width, height, MapUtil.mapOf(new UnitValue[]{firstBaseline, lastBaseline}), heightHelper3);
    }
}
