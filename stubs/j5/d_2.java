// Stand-in for androidx.activity.result.ActivityResultLauncher under its obfuscated name (not served).
package j5;

/** results.ResultLauncher is the launcher the activity hands out; this is its library base type. */
public abstract class d_2 {
}
