/*
 * Fixed set of prompt steps, each carrying a label string; labels match the constant names except
 * nameIt, whose label is name.
 */
package app.lamp2;

public enum LampPrompt {
    wireless("wireless"),
    replug("replug"),
    sending("sending"),
    ask("ask"),
    notYet("notYet"),
    tooMany("tooMany"),
    nameIt("name"),
    blinkIntro("blinkIntro"),
    done("done"),
    keyError("keyError"),
    activeElsewhere("activeElsewhere"),
    scanCode("scanCode"),
    whichLamp("whichLamp");

    public final String label;

    LampPrompt(String label) {
        this.label = label;
    }
}
