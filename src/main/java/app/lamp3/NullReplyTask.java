/*
 * When run, passes a null reply to its handler's h and returns o5.m_2.a; every value of kind leads
 * to that same call.
 */
package app.lamp3;

public final class NullReplyTask implements b6.a_2 {
  public final int kind;
  public final b6.c_2 handler;

  public NullReplyTask(int kind, b6.c_2 handler) {
    this.kind = kind;
    this.handler = handler;
  }

  @Override
  public final Object a() {
    switch (this.kind) {
      default:
        this.handler.h(null);
        break;
      case 0:
        this.handler.h(null);
        break;
    }
    return o5.m_2.a;
  }
}
