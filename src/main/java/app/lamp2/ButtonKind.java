/*
 * The five kinds a ButtonModel can carry in its kind field.
 */
package app.lamp2;

public enum ButtonKind {
      primary,
    secondary,
    destructive,
    link,
    row;
}
