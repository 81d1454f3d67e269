/*
 * Lists five device states: starting, ready, off, unauthorized and unsupported.
 */
package app.lamp2;

public enum DeviceStatus {
   starting,
   ready,
   off,
   unauthorized,
   unsupported;
}
