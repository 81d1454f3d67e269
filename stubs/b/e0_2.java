// Stand-in for androidx.activity.OnBackPressedDispatcherOwner under its obfuscated name (not served).
package b;

/** Callers only test for it and cast to the activity (b.o_2), which holds the dispatcher. */
public interface e0_2 {
}
