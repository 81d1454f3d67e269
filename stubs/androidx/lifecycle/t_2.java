// Stand-in for androidx.lifecycle.LifecycleOwner under its obfuscated name (not served).
package androidx.lifecycle;

/** The activity is the owner; the callers only pass it on, so no member is read. */
public interface t_2 {
}
