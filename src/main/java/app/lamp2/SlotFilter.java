/*
 * Callback that maps a slot number to itself, or to null, using the lamp the household finds for
 * that slot. Callers that drop null results keep only the slots that pass.
 */
package app.lamp2;

import function.Callback;

public final class SlotFilter implements Callback {
    public final int classId;
    public final Household store;

    public SlotFilter(Household hubState, int i) {
        this.classId = i;
        this.store = hubState;
    }

    // keeps a slot only when it has a lamp that is not shared
    @Override
    public final Object invoke(Object obj) {
        // Both classId branches run the same lookup. A slot with no lamp at all also yields null.
        int i = this.classId;
        Integer slot = (Integer) obj;
        switch (i) {
            case 0: {
                int intValue = slot;
                LampEntry channel = this.store.findLamp(intValue);
                return channel == null || channel.isShared() ? null : slot;
            }
            default: {
                int intValue = slot;
                LampEntry channel = this.store.findLamp(intValue);
                return channel == null || channel.isShared() ? null : slot;
            }
        }
    }
}
