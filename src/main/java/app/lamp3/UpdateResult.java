/*
 * Outcomes of an update; KeyStore.writeKey branches on their ordinals 0 to 2.
 */
package app.lamp3;

public enum UpdateResult {
  updated,
  notFound,
  failed
}
