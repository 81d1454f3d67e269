/*
 * Mutable per-room connection state that StepTask checks before reconnecting a room or cancelling
 * its socket.
 */
package app.lamp3;

import java.util.List;

public final class Slot {
  public DispatchScheduler current;
  public List items;
  public boolean active;
  public int attempts;
  public double delay;
}
