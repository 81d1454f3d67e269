package app.lamp2;

/**
 * Marker interface with no members. WelcomeStep implements it.
 */
public interface PhoneStep {
}
