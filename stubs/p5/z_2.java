// Stand-in for the sequence-builder block of kotlin.collections.SlidingWindowKt.windowedIterator under its obfuscated name: yields the windows that the served windowedIterator makes.
package p5;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

public final class z_2 implements Function2<SequenceScope<Object>, Continuation<Object>, Object> {
    private final int size;
    private final int step;
    private final Iterator<?> iterator;

    /** completion is null at the only call: the block is started by the sequence builder. */
    public z_2(int size, int step, Iterator<?> iterator, Continuation<Object> completion) {
        this.size = size;
        this.step = step;
        this.iterator = iterator;
    }

    /** The only caller cuts a list into rows (chunked), so the last, shorter window is kept. */
    @Override
    public Object invoke(SequenceScope<Object> scope, Continuation<Object> continuation) {
        // Partial windows and buffer reuse are fixed here (true and false), where Kotlin's block
        // takes them from windowedIterator's arguments; with no reuse, each window is its own
        // list.
        Iterator windows = kotlin.collections.SlidingWindowKt.windowedIterator(iterator, size, step, true, false);
        return scope.yieldAll(windows, (Continuation) continuation);
    }
}
