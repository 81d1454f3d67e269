// Stand-in for the text-selection handle drag observer (manager, isStart) under its obfuscated name.
package l0;

/** Text selection is not dragged in the host (its only gesture is a slide), so the handle never moves; each callback does nothing. */
public final class x0_2 implements a0.u1_2 {
    public final b1_2 manager;
    public final Object isStart;

    public x0_2(b1_2 manager, Object isStart) {
        this.manager = manager;
        this.isStart = isStart;
    }

    @Override
    public void a(long position, Object adjustment) {
    }

    @Override
    public void b() {
    }

    @Override
    public void e(long delta) {
    }

    @Override
    public void onCancel() {
    }
}
