// Stand-in for kotlin.Unit under a renamed name (o5.UnitValue): its own singleton, since a caller casts to this type and the served Unit is final.
package o5;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
