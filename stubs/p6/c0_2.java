// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl) under its obfuscated name: hands on to the served flow.
package p6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class c0_2 {
    private final MutableStateFlow<Object> flow;

    public c0_2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * StateFlowImpl.updateState(expect, update): a null expect sets the value whatever it was
     * (that is how the served setValue calls it); any other expect is a compareAndSet.
     */
    public boolean h(Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }
}
