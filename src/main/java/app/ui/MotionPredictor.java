/*
 * Turns samples of a moving value into Prediction results (Hold, Still, LevelValue, Settle or
 * Idle) against a range set by scale and offset. onSample starts tracking once a value moves more
 * than 6 × threshold from lastValue, keeps the latest level in pending and marks hasSample.
 * resolve and updateState read that state and, in their finally blocks, always clear lastValue,
 * active and pending, so each ends a run; hasSample is cleared only by fallbackState. lastValue is
 * never assigned in this class, so it must be set from outside before onSample or updateState can
 * return anything but Hold.
 */
package app.ui;

public final class MotionPredictor {

    /**
     * Distance unit for all checks: 6 × threshold starts tracking, 10 × threshold bounds the still
     * test, and 8 × threshold widens the range limit in predictValue.
     */
    public final float threshold;

    /**
     * With offset, maps values to levels: a value equal to offset gives level 1 and offset + scale
     * gives 0. Starts at 1.0 while offset starts at 0.
     */
    public double scale;

    public double offset;

    /**
     * Reference position; null makes onSample and updateState return Hold at once.
     */
    public Double lastValue;

    public boolean active;

    /**
     * Last level stored by onSample, or 0.0 when the value was out of range; resolve returns it
     * only when positive.
     */
    public Double pending;

    /**
     * Set whenever a level is produced and cleared by fallbackState, so Settle comes back at most
     * once per run of samples.
     */
    public boolean hasSample;

    public MotionPredictor(float threshold) {
        this.threshold = threshold;
        this.scale = 1.0d;
    }

    /**
     * A positive pending gives LevelValue; a pending of zero or below gives fallbackState unless
     * that is Idle; every other case gives Hold. The finally block resets tracking even on the
     * early returns.
     */
    public final Prediction resolve() {
        try {
            Double pendingValue = this.pending;
            Prediction result = Hold.INSTANCE;
            if (this.active) {
                if (pendingValue != null) {
                    if (pendingValue.doubleValue() > 0.0d) {
                        return new LevelValue(pendingValue.doubleValue());
                    }
                    Prediction fallback = fallbackState();
                    Idle idle = Idle.INSTANCE;
                    if (!fallback.equals(idle)) {
                        return fallback;
                    }
                }
            }
            return result;
        } finally {
            this.lastValue = null;
            this.active = false;
            this.pending = null;
        }
    }

    /**
     * Needs lastValue. While not active it returns Still if both the move from lastValue and the
     * velocity are under 10 × threshold (threshold 0.5 gives 5), else Hold. While active,
     * otherValue must be non-null.
     */
    public final Prediction updateState(double value, Double otherValue, double velocity, double floor) {
        try {
            Double last = this.lastValue;
            Prediction result = Hold.INSTANCE;
            if (last == null) {
                return result;
            }
            double lastPosition = last.doubleValue();
            Idle idle = Idle.INSTANCE;
            if (!this.active) {
                if (Math.abs(value - lastPosition) < this.threshold * 10.0 && Math.abs(velocity) < this.threshold * 10.0) {
                    return Still.INSTANCE;
                }
            } else {
                Double predicted = predictValue(value, floor);
                if (predicted == null) {
                    Prediction fallback = fallbackState();
                    return !fallback.equals(idle) ? fallback : result;
                }
                double level = predicted.doubleValue();
                // Falls back only when otherValue is above value, otherValue is out of range and
                // value passes scale × 0.65 + offset. With offset 0, scale 1 and threshold 0.1 the
                // limit is 1.8, so value 0.7 with otherValue 2.0 falls back, while otherValue 1.5
                // returns level 0.3.
                if (!(otherValue.doubleValue() > value) || predictValue(otherValue.doubleValue(), floor) != null || !(value > (this.scale * 0.65d) + this.offset)) {
                    return new LevelValue(level);
                }
                Prediction fallback = fallbackState();
                return !fallback.equals(idle) ? fallback : result;
            }
            return result;
        } finally {
            this.lastValue = null;
            this.active = false;
            this.pending = null;
        }
    }

    /**
     * Returns null above offset + scale + 8 × threshold, otherwise 1 − (value − offset) / scale
     * clamped to [floor, 1]. With offset 0, scale 1 and floor 0.2: value 0.25 gives 0.75, value
     * 0.9 gives 0.2 and value −1 gives 1.
     */
    public final Double predictValue(double value, double floor) {
        double offset = this.offset;
        double scale = this.scale;
        if (value > this.threshold * 8.0 + (offset + scale)) {
            return null;
        }
        // Only a finite ratio is used; a zero scale or an overflow counts as zero.
        double ratio = 0.0d;
        if (scale != 0.0d) {
            double quotient = (value - offset) / scale;
            if (Math.abs(quotient) <= Double.MAX_VALUE) {
                ratio = quotient;
            }
        }
        double level = 1 - ratio;
        return !Double.isNaN(level) ? Math.min(1.0d, Math.max(floor, level)) : floor;
    }

    /**
     * Stays on Hold until the value moves more than 6 × threshold from lastValue (threshold 1
     * means beyond 6); once active, each in-range value stores its level in pending and returns
     * it.
     */
    public final Prediction onSample(double value, double floor) {
        Double last = this.lastValue;
        Hold hold = Hold.INSTANCE;
        if (last == null) {
            return hold;
        }
        double lastPosition = last.doubleValue();
        if (!this.active) {
            if (Math.abs(value - lastPosition) <= this.threshold * 6.0) {
                return hold;
            }
            this.active = true;
        }
        Double predicted = predictValue(value, floor);
        if (predicted != null) {
            double level = predicted.doubleValue();
            this.pending = Double.valueOf(level);
            this.hasSample = true;
            return new LevelValue(level);
        }
        // An out-of-range value leaves pending at 0.0, so a later resolve falls back instead of
        // returning a level.
        this.pending = Double.valueOf(0.0d);
        return fallbackState();
    }

    public final Prediction fallbackState() {
        if (!this.hasSample) {
            return Idle.INSTANCE;
        }
        this.hasSample = false;
        return Settle.INSTANCE;
    }
}
