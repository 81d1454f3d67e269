// Stand-in for a posted Runnable under its obfuscated name (not served): the delayed-resume task of a Handler dispatcher.
package m3;

/** The dispatcher posts it and removes it again when the waiting coroutine is cancelled. */
public final class a_2 implements Runnable {
    private final Runnable body;

    public a_2(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
