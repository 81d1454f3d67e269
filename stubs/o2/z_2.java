// Stand-in for an R8 lambda class under the obfuscated name o2.z_2 (kind 25): the alignment of Arrangement.spacedBy.
package o2;

public final class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }
}
