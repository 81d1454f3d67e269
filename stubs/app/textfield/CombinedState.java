// Stand-in for a Compose foundation text-field state type under a readable alias (app.textfield.CombinedState); only cast to.
package app.textfield;

public interface CombinedState {
}
