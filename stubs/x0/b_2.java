// Stand-in for a Compose runtime internal task (a() = run) under its obfuscated name.
package x0;

public interface b_2 {
    /** Runs the task. */
    Object a();
}
