/*
 * Routes a button press to one of two actions held by a ScannerState; which one is fixed when the
 * action is built.
 */
package app.ui;

/**
 * The scan-code buttons of SendScreen, given where a send callback goes: kind 0 ("Scan the code")
 * runs the scanner's scan action, kind 1 ("Open Settings") its open-settings action. The button's
 * event itself is not needed.
 */
public final class ScannerAction implements b6.c_2 {
    public final ScannerState scanner;
    public final int kind;

    public ScannerAction(ScannerState scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public Object h(Object event) {
        // Only kind 0 runs the scan; every other kind, not just 1, runs openSettingsAction.
        if (this.kind == 0) {
            this.scanner.scanAction.a();
        } else {
            this.scanner.openSettingsAction.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
