/*
 * Empty marker interface; SaveUsedGroups implements it to be treated as an Action.
 */
package app.lamp2;

public interface Action {
}
