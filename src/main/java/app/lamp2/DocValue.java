package app.lamp2;

/**
 * Empty marker interface; Doc implements it to be used as a DocValue.
 */
public interface DocValue {
}
