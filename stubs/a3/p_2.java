// Stand-in for androidx.compose.ui.unit.TextUnitType under its obfuscated name: equals and names of the type bits.
package a3;

public final class p_2 {
    private p_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    public static String b(long type) {
        if (type == 0L) {
            return "Unspecified";
        }
        if (type == 0x100000000L) {
            return "Sp";
        }
        return type == 0x200000000L ? "Em" : "Invalid";
    }
}
