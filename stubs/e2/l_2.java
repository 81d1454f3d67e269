// Stand-in for an R8 lambda class under the obfuscated name e2.l_2: a Runnable that does nothing (a queue barrier).
package e2;

public final class l_2 implements Runnable {
    private final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
