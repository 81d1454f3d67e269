/*
 * Command value naming a timer by a SendKind id, with a duration in seconds and an int token. All
 * three take part in equality and hashing.
 */
package app.lamp2;

import common.Formatter;

public final class StartTimer implements app.lamp2.Command {
    
    // # properties
    public final app.lamp2.SendKind id;
    public final double seconds;
    public final int token;
    
    // # constructor
    public StartTimer(app.lamp2.SendKind id, double seconds, int token) {
        this.id = id;
        this.seconds = seconds;
        this.token = token;
    }
    
    // # methods
    @Override
    public final String toString() {
        return "StartTimer(id=" + id + ", seconds=" + seconds + ", token=" + token + ")";
    }
    @Override
    public final int hashCode() {
        int i = id.hashCode() * 31;
        int c = Formatter.combineDouble(seconds, i, 31);
        return Integer.hashCode(token) + c;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.lamp2.StartTimer)) {
            return false;
        }
        final app.lamp2.StartTimer other = (app.lamp2.StartTimer) obj;
        // id is compared by identity, which is enough for enum constants.
        if (this.id != other.id) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0.
        if (Double.compare(this.seconds, other.seconds) != 0) {
            return false;
        }
        if (this.token != other.token) {
            return false;
        }
        return true;
    }
}
