// Stand-in for androidx.compose.runtime.Recomposer.State under its obfuscated name.
package p0;

public enum p1_2 {
    /**
     * Only ShutDown exists here; Compose's Recomposer.State also has ShuttingDown, Inactive,
     * InactivePendingWork, Idle and PendingWork.
     */
    ShutDown
}
