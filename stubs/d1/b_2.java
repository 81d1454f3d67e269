// Stand-in for an R8 lambda class under the obfuscated name d1.b_2: a Runnable that invokes a Function0.
package d1;

public final class b_2 implements Runnable {
    private final b6.Function0 block;
    private final int kind;

    public b_2(b6.Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
