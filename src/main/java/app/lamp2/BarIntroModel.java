/*
 * A stateless value: every instance equals every other and all share one fixed hash, while
 * toString gives a constant title and text.
 */
package app.lamp2;

public final class BarIntroModel {
    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof BarIntroModel;
    }

    @Override
    public int hashCode() {
        return 98042442;
    }

    @Override
    public String toString() {
        return "BarIntroModel(title=This bar controls your lamp, text=Drag the bar to make the lamp brighter or dimmer.)";
    }
}
