/*
 * Holds a boolean flag with a label that starts null; disabled() and enabled() build each state.
 */
package app.flag;

public class Toggle {
    public String label;
    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }

    public static Toggle disabled() {
        return new Toggle(false);
    }

    public static Toggle enabled() {
        return new Toggle(true);
    }
}
