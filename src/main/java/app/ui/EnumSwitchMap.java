/*
 * Static lookup tables for switches on ScreenMode and ActionKind. Each array is sized to the
 * enum's value count and maps an ordinal to a case number starting at 1. Entries left at 0 mean no
 * case; here only ActionKind ordinal 0 is mapped.
 */
package app.ui;

import app.lamp2.ActionKind;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$ui$ScreenMode;
    public static final int[] $SwitchMap$m5$ActionKind;

    static {
        int[] screenModes = new int[ScreenMode.values().length];
        try {
            screenModes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            screenModes[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$ui$ScreenMode = screenModes;
        int[] actionKinds = new int[ActionKind.values().length];
        try {
            actionKinds[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$m5$ActionKind = actionKinds;
    }
}
