// Stand-in for the Compose runtime's long state record (SnapshotMutableLongStateImpl.LongStateStateRecord) under its obfuscated name.
package p0;

/** The value of an a1_2; b1.q_2.t hands it back as the readable record. */
public final class j2_2 {
    public long c;

    j2_2(long value) {
        this.c = value;
    }
}
