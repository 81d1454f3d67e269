// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under the obfuscated name a4.g_2.
package a4;

public interface g_2 {
    /** onDiagnosticReceived. */
    void c();

    /** onResultReceived(code, data). */
    void e(int code, Object data);
}
