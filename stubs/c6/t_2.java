// Stand-in for two served classes that R8 gave one name: kotlin.text.Regex (field e = its Pattern) and kotlin.jvm.internal.Ref.ObjectRef (field e = element).
package c6;

public final class t_2 {
    /** The Regex's native Pattern, or the ObjectRef's element. */
    public Object e;

    /** Ref.ObjectRef(): an empty cell that a lambda fills. */
    public t_2() {
    }

    /** Regex(pattern): the served Regex compiles the pattern. */
    public t_2(String pattern) {
        this.e = new kotlin.text.Regex(pattern).toPattern();
    }

    /** Regex.find(input): the first match, or null; the served Regex searches. */
    public kotlin.text.MatchResult find(CharSequence input) {
        return new kotlin.text.Regex(((java.util.regex.Pattern) e).pattern()).find(input, 0);
    }
}
