/*
 * Action wrapping one radio Notice report, compared through Objects.equals and hashed by the
 * report's own hash. Hashing therefore needs a non-null report.
 */
package app.lamp2;

import java.util.Objects;

public final class RadioReportEvent implements app.lamp2.Action2 {

    public final app.lamp2.Notice report;

    public RadioReportEvent(app.lamp2.Notice report) {
        this.report = report;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioReportEvent)) {
            return false;
        }
        RadioReportEvent other = (RadioReportEvent) o;
        if (!Objects.equals(report, other.report)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return report.hashCode();
    }

    @Override
    public final String toString() {
        return "RadioReportEvent(report=" + report + ")";
    }
}
