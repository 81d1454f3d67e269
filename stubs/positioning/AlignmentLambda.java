// Stand-in for an R8 lambda group of androidx.compose.foundation.layout (an alignment's position for spacedBy) under a readable alias.
package positioning;

/** Kept by SpacedArrangement; nothing is placed here, so the lambda is never asked for a position. */
public final class AlignmentLambda {
    public final int kind;

    public AlignmentLambda(int kind) {
        this.kind = kind;
    }
}
