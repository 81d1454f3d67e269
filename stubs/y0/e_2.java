// Stand-in for the Compose runtime's retained-values store interface under its obfuscated name (app.actions.LampHolder implements it).
package y0;

/** Nothing calls a member through this type; LampHolder's methods answer its other interfaces (m.o1_2, a4.g_2). */
public interface e_2 {
}
