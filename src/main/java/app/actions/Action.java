package app.actions;

/**
 * Element type of the action array that JsonReader can hold as its source (JsonReader(int,
 * Action...)). Nothing in the app calls a member on it, so it declares none.
 */
public interface Action {
}
