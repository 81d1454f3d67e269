package app.lamp2;

/**
 * Marker interface with no members. WelcomeScreen2 implements it.
 */
public interface PhoneStep {
}
