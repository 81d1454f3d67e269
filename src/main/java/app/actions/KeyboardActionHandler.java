/*
 * Runs an IME action code against the configured keyboard actions, the focus manager and the focus
 * requester. keyboardActions and focusManager are assigned after construction and must be set
 * before performImeAction reaches them, or it throws an uninitialized-property exception. The
 * handler passes its own instance to the onImeAction callback.
 */
package app.actions;

import app.focus.FocusManager;
import app.focus.FocusManagerImpl;
import app.functions.Callback;
import app.platformui.FocusRequesterImpl;
import app.platformui.FocusTarget;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler {
    public final FocusTarget focusRequester;
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;

    public KeyboardActionHandler(FocusTarget focusTarget) {
        this.focusRequester = focusTarget;
    }

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }

    /**
     * Codes 0 and 1 do nothing and return false, codes 2 to 6 only require keyboardActions to be
     * set, and any code below 0 or above 7 throws IllegalStateException; codes 2, 3 and 4 then
     * return false.
     */
    public final boolean performImeAction(int i) {
        Callback callback = null;

        if (i == 7) {
            callback = getKeyboardActions().onImeAction;

        } else if (i == 2) {
            getKeyboardActions();

        } else if (i == 6) {
            getKeyboardActions();
        } else if (i == 5) {
            getKeyboardActions();
        } else if (i == 3) {
            getKeyboardActions();
        } else if (i == 4) {
            getKeyboardActions();
        } else if (i != 1 && i != 0) {
            throw new IllegalStateException("invalid ImeAction");
        }
        // Only code 7 can reach here with a callback; a callback that is set takes the place of
        // the default dismiss behaviour.
        if (callback != null) {
            callback.invoke(this);
            return true;
        }
        // Code 6 moves focus with direction 1 and code 5 with direction 2; both report the action
        // as handled.
        if (i == 6) {
            FocusManager focusManagerImpl = this.focusManager;
            if (focusManagerImpl != null) {
                ((FocusManagerImpl) focusManagerImpl).moveFocus(1, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            return true;
        }
        if (i == 5) {
            FocusManager focusManagerImpl2 = this.focusManager;
            if (focusManagerImpl2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManagerImpl2).moveFocus(2, true);
            return true;
        }
        if (i != 7) {
            return false;
        }
        // Code 7 without a callback dismisses the requester; with no callback and a null requester
        // the result is false.
        FocusTarget focusTarget = this.focusRequester;
        if (focusTarget != null) {
            ((FocusRequesterImpl) focusTarget).dismiss();
            return true;
        }
        return false;
    }
}
