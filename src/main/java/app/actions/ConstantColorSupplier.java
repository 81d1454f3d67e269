/*
 * Supplies a fresh ColorValue built from a fixed ARGB constant on every invoke, through one shared
 * instance.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import app.graphics.ColorValue;
import app.graphics.Colors;

public final class ConstantColorSupplier implements Function0 {
    public static final ConstantColorSupplier INSTANCE = new ConstantColorSupplier();

    @Override
    public final Object invoke() {
        return new ColorValue(Colors.fromArgb(1308617531));
    }
}
