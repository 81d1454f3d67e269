/*
 * Handles pointer input by passing the pointer scope and a new TrackSampler to q.p2_2.d. The
 * sampler receives the tracker, threshold, coroutine scope, the five p0.t0_2 holders and the
 * p0.z0_2 value holder as they are, so it works on the same instances the handler was created
 * with.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import q.p2_2;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final MotionPredictor tracker;
    public final double threshold;
    public final s1.a_2 scope;
    public final p0.t0_2 startX;
    public final p0.t0_2 startY;
    public final p0.t0_2 endX;
    public final p0.t0_2 endY;
    public final p0.t0_2 lastSample;
    public final p0.z0_2 valueState;

    public PointerDragHandler(MotionPredictor tracker, double threshold, s1.a_2 scope, p0.t0_2 startX, p0.t0_2 startY, p0.t0_2 endX, p0.t0_2 endY, p0.t0_2 lastSample, p0.z0_2 valueState) {
        this.tracker = tracker;
        this.threshold = threshold;
        this.scope = scope;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.lastSample = lastSample;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(x1.x_2 pointerScope, s5.c_2 continuation) {
        p0.z0_2 valueState = this.valueState;
        MotionPredictor tracker = this.tracker;
        double threshold = this.threshold;
        s1.a_2 scope = this.scope;
        p0.t0_2 startX = this.startX;
        p0.t0_2 startY = this.startY;
        p0.t0_2 endX = this.endX;
        p0.t0_2 endY = this.endY;
        p0.t0_2 lastSample = this.lastSample;
        Object result = p2_2.d(pointerScope, new TrackSampler(tracker, threshold, scope, startX, startY, endX, endY, lastSample, valueState), continuation);
        // When q.p2_2.d returns COROUTINE_SUSPENDED that marker is passed up unchanged; any other
        // result is replaced by the unit value o5.m_2.a.
        return result == t5.a_2.COROUTINE_SUSPENDED ? result : o5.m_2.a;
    }
}
