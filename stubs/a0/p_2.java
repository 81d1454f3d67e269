// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt (TextFieldValue overload) under its obfuscated name.
package a0;

public final class p_2 {
    private p_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, ..., cursorBrush, decorationBox): one node that shows the value as a field
     * marker and takes typed text; the decoration box runs inside it around an inner field that shows nothing more.
     */
    public static void a(t2.t_2 value, b6.c_2 onValueChange, d1.q_2 modifier, boolean readOnly, o2.p0_2 textStyle,
            m1_2 keyboardOptions, l1_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, k1.n0_2 cursorBrush, x0.e_2 decorationBox,
            p0.p_2 composer, int changed) {
        // This inner field composes nothing, while Compose's inner text field draws the text and
        // cursor.
        kotlin.jvm.functions.Function2 innerTextField = (c, flags) -> kotlin.Unit.INSTANCE;
        ui.ComposeHostView.emit(composer, modifier, new Field(value, onValueChange, readOnly),
                () -> decorationBox.m(innerTextField, composer, 6));
    }

    /** The field: marker [field "text"]; typing replaces the text and puts the cursor at its end. */
    static final class Field implements ui.HostItem {
        final t2.t_2 value;
        final b6.c_2 onValueChange;
        final boolean readOnly;

        Field(t2.t_2 value, b6.c_2 onValueChange, boolean readOnly) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.readOnly = readOnly;
        }

        @Override
        public String hostMarker() {
            return "[field \"" + value.a.e + "\"]";
        }

        @Override
        public boolean hostType(String text) {
            if (readOnly) {
                return false;
            }
            // Typing replaces the whole value, while Compose's field edits at the selection;
            // keyboard actions never run.
            onValueChange.h(new t2.t_2(text, o2.f0_2.b(text.length(), text.length()), 4));
            return true;
        }
    }
}
