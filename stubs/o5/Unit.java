// Stand-in for kotlin.Unit under a renamed package (o5): its own singleton, since callers declare variables of this type and the served Unit is final.
package o5;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
