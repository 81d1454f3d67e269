package app.ui;

/**
 * What MotionPredictor makes of a drag sample: a new level (LevelValue), or one of the singletons
 * Hold (keep the current level), Still (the finger stopped), Settle (the run of samples ended)
 * and Idle (nothing to report).
 * TrackSampler reads Still (a tap) and, on release, Hold as a tap on the bar (its onDismiss),
 * and Settle during a drag as the level dropping to zero.
 */
public interface Prediction {
}
