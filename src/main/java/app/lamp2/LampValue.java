package app.lamp2;

/**
 * Common type of WithheldNotice and OnAir2. DispatchLambda puts a WithheldNotice into
 * SyncRoom.held when a value's JSON text differs from the shadow copy. No member is called on it.
 */
public interface LampValue {
}
