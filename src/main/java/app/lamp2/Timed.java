package app.lamp2;

public interface Timed {
    
    // # methods
    public default double getDuration() {
        if (this instanceof Schedule3) {
            return ((Schedule3) this).time;
        }
        if (!(this instanceof Sunrise2)) {
            throw new e4.c_2(0);
        }
        return ((Sunrise2) this).start;
    }
}
