/*
 * Three possible outcomes of an add: added, already present, or failed.
 */
package app.lamp3;

public enum AddResult {
  added,
  duplicate,
  failed
}
