/*
 * Immutable record of one presence change, turned by toJson into a MapValue whose keys depend on
 * kind: ordinal 0 writes k, id, prev, at and an optional dup; ordinal 1 writes gone, id and at;
 * ordinal 2 writes moved and id, plus reset and at only when reset is set. Any other ordinal
 * throws IllegalStateError, and equals and hashCode cover all seven fields.
 */
package app.lamp2;

import app.collections.MapUtil;
import tuples.CurvePoint;
import app.errors.IllegalStateError;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SyncPair {
    public final PresenceState kind;
    public final String keyID;
    public final String id;
    public final String prev;
    public final double at;
    public final boolean dup;
    public final boolean reset;

    public SyncPair(PresenceState kind, String keyID, String id, String prev, double at, boolean dup, boolean reset) {
        // Only id is checked for null here; prev may be null and is handled in toJson, equals and
        // hashCode, while keyID is hashed with no guard.
        Intrinsics.checkNotNullParameter(id, "id");
        this.kind = kind;
        this.keyID = keyID;
        this.id = id;
        this.prev = prev;
        this.at = at;
        this.dup = dup;
        this.reset = reset;
    }

    public final MapValue toJson() {
        // Times are sent as milliseconds; anything not finite and positive is sent as 0.
        Object atValue;
        // The switch uses kind's ordinal, so the layouts follow the declaration order of
        // PresenceState, not constant names.
        switch (kind.ordinal()) {
            case 0:
                String value;
                if (prev != null) {
                    value = prev;
                } else {
                    value = null;
                }
                // A null prev becomes NoValue.INSTANCE instead of a JsonString.
                Object prevValue = NoValue.INSTANCE;
                if (value != null) {
                    prevValue = new JsonString(value);
                }
                // NaN fails this test as well as infinities, zero and negatives, all giving 0;
                // otherwise at 12.3456 gives 12346, and anything above 7.2581184E9 is capped there
                // before scaling.
                if (Math.abs(at) <= Double.MAX_VALUE && at > 0.0) {
                    atValue = new NumberValue(NumericUtils.roundToLong(NumericUtils.clampDouble(at, 0.0, 7.2581184E9) * 1000));
                } else {
                    atValue = new NumberValue(0.0);
                }
                // This map must accept the later put of dup, unlike the read-only map built for
                // ordinal 1.
                Map map = MapUtil.mapOf(new CurvePoint[]{
                    new CurvePoint("k", new JsonString(keyID)),
                    new CurvePoint("id", new JsonString(id)),
                    new CurvePoint("prev", prevValue),
                    new CurvePoint("at", atValue),
                });
                // dup is written only when true; false leaves the key out rather than sending
                // false.
                if (dup) {
                    map.put("dup", new BoolValue(true));
                }
                return new MapValue(map);
            case 1:
                if (Math.abs(at) <= Double.MAX_VALUE && at > 0.0) {
                    atValue = new NumberValue(NumericUtils.roundToLong(NumericUtils.clampDouble(at, 0.0, 7.2581184E9) * 1000));
                } else {
                    atValue = new NumberValue(0.0);
                }
                return new MapValue(
                        MapUtil.readOnlyMapOf(new CurvePoint[]{
                            new CurvePoint("gone", new BoolValue(true)),
                            new CurvePoint("id", new JsonString(id)),
                            new CurvePoint("at", atValue),
                        })
                );
            // Without reset only moved and id are written, and at is ignored.
            case 2:
                map = MapUtil.mapOf(new CurvePoint[]{
                    new CurvePoint("moved", new BoolValue(true)),
                    new CurvePoint("id", new JsonString(id)),
                });
                if (reset) {
                    map.put("reset", new BoolValue(true));
                    Object resetValue;
                    // Same rule as the other branches, written inverted: non-finite or
                    // non-positive at gives 0.
                    if ((Math.abs(at) > Double.MAX_VALUE) || !(at > 0.0)) {
                        resetValue = new NumberValue(0.0);
                    } else {
                        resetValue = new NumberValue(NumericUtils.roundToLong(NumericUtils.clampDouble(at, 0.0, 7.25811840E9) * 1000));
                    }
                    map.put("at", resetValue);
                }
                return new MapValue(map);
            default:
                // Any ordinal beyond the three handled ones throws IllegalStateError.
                throw new IllegalStateError(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SyncPair)) return false;
        SyncPair that = (SyncPair) obj;
        if (kind != that.kind) return false;
        if (!Intrinsics.areEqual(keyID, that.keyID)) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(prev, that.prev)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(at, that.at) != 0) return false;
        if (dup != that.dup) return false;
        return reset == that.reset;
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode();
        result = result * 31 + keyID.hashCode();
        result = result * 31 + id.hashCode();
        result = result * 31 + (prev == null ? 0 : prev.hashCode());
        result = result * 31 + Double.hashCode(at);
        result = result * 31 + Boolean.hashCode(dup);
        return result * 31 + Boolean.hashCode(reset);
    }

    @Override
    public String toString() {
        return "SyncPair(kind=" + kind + ", keyID=" + keyID + ", id=" + id
                + ", prev=" + prev + ", at=" + at + ", dup=" + dup + ", reset=" + reset + ')';
    }
}
