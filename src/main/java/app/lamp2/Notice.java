/*
 * Marker interface with no members, implemented here by Outdated.
 */
package app.lamp2;

public interface Notice {}
