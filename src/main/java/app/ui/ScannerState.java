/*
 * Value holder for the scanner: a scan callback, the current CameraProblem and an open-settings
 * callback, with field-wise equality. scan and openSettings must be non-null, while problem may be
 * null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerState {
    public final b6.a_2 scanAction;
    public final CameraProblem problem;
    public final b6.a_2 openSettingsAction;

    public ScannerState(b6.a_2 scan, CameraProblem b, b6.a_2 openSettings) {
        Intrinsics.checkNotNullParameter(scan, "scan");
        Intrinsics.checkNotNullParameter(openSettings, "openSettings");
        this.scanAction = scan;
        this.problem = b;
        this.openSettingsAction = openSettings;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScannerState)) return false;
        ScannerState other = (ScannerState) o;
        if (!Intrinsics.areEqual(this.scanAction, other.scanAction)) return false;
        // problem is an enum, so comparing by identity matches equals, including when both are
        // null.
        if (this.problem != other.problem) return false;
        if (!Intrinsics.areEqual(this.openSettingsAction, other.openSettingsAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × (31 × hash(scan) + hash(problem), with null as 0) + hash(openSettings), so
        // equal states hash alike.
        int i = this.scanAction.hashCode() * 31;
        CameraProblem b = this.problem;
        int i1 = (i + (b == null ? 0 : b.hashCode())) * 31;
        return this.openSettingsAction.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The printed form starts with "Scanner(" and uses the short names scan and openSettings.
        return "Scanner(scan=" + this.scanAction + ", problem=" + this.problem + ", openSettings=" + this.openSettingsAction + ")";
    }
}
