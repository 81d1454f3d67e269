/*
 * Screen model shown when the phone clock changed. Its title and body text are fixed and appear
 * only in toString and the hash seed. The varying parts are the steps list, two buttons, an
 * optional confirm box, an optional failure message and a waiting flag. equals and hashCode cover
 * exactly those six fields. steps must be non-null for hashing, and openSettings must be non-null
 * for both hashing and equals.
 */
package app.lamp2;

import java.util.List;
import java.util.Objects;

public final class ClockScreen {

    public final List<String> steps;
    public final app.lamp2.ButtonModel openSettings;
    public final app.lamp2.ButtonModel stillSeeIt;
    public final app.lamp2.ConfirmBoxModel confirm;
    public final String failed;
    public final boolean waiting;

    public ClockScreen(List<String> steps, app.lamp2.ButtonModel openSettings, app.lamp2.ButtonModel stillSeeIt,
            app.lamp2.ConfirmBoxModel confirm, String failed, boolean waiting) {
        this.steps = steps;
        this.openSettings = openSettings;
        this.stillSeeIt = stillSeeIt;
        this.confirm = confirm;
        this.failed = failed;
        this.waiting = waiting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClockScreen) {
                ClockScreen other = (ClockScreen) o;
                // openSettings is dereferenced directly, while the other fields go through
                // Objects.equals and may be null on either side.
                if (Objects.equals(steps, other.steps) && openSettings.equals(other.openSettings)
                        && Objects.equals(stillSeeIt, other.stillSeeIt) && Objects.equals(confirm, other.confirm)
                        && Objects.equals(failed, other.failed) && waiting == other.waiting) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1058672753 covers the fixed title and text
        int result = (steps.hashCode() + 1058672753) * 31;
        result = (openSettings.hashCode() + result) * 31;
        // The optional fields each add 0 when null, so the hash stays defined whatever the null
        // pattern of stillSeeIt, confirm and failed.
        app.lamp2.ButtonModel stillSeeIt = this.stillSeeIt;
        result = (result + (stillSeeIt == null ? 0 : stillSeeIt.hashCode())) * 31;
        app.lamp2.ConfirmBoxModel confirm = this.confirm;
        result = (result + (confirm == null ? 0 : confirm.hashCode())) * 31;
        String failed = this.failed;
        result = (result + (failed != null ? failed.hashCode() : 0)) * 31;
        return Boolean.hashCode(waiting) + result;
    }

    @Override
    public final String toString() {
        // Title and text are literals here, not fields, so two screens never differ by them.
        return "ClockScreen(title=Your phone's clock changed, text=The app cannot control the lamp until the clock is right., steps="
                + steps + ", openSettings=" + openSettings + ", stillSeeIt=" + stillSeeIt + ", confirm=" + confirm
                + ", failed=" + failed + ", waiting=" + waiting + ")";
    }
}
