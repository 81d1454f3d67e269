// Stand-in for kotlin.enums.EnumEntries under its obfuscated name: the served interface under this name.
package v5;

public interface b_2<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
