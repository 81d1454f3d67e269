/*
 * Holds one immutable snapshot of an add-lamp screen: the current LampPrompt step, its texts, the
 * picture and spinner flags, the name field, suggestions, two restore sections, the button list, a
 * small button and a confirm box. Callers derive the next snapshot with copy, which keeps or
 * replaces each field according to a bit mask. Snapshots are compared through equals and hashCode,
 * and both of these visit the fields in declaration order. The constructor checks only step for
 * null, so every other field may be null.
 */
package app.lamp2;

import helpers.Formatter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddLampScreen {
   public final LampPrompt step;
   public final String heading;
   public final String title;
   public final List lines;
   public final boolean plugPicture;
   public final List plugLabels;
   public final boolean spinner;
   public final boolean blinkingLamp;
   public final LampNameField nameField;
   public final List suggestions;
   public final RestoreSection same;
   public final RestoreSection restore;
   public final List buttons;
   public final ButtonModel smallButton;
   public final ConfirmBoxModel confirm;

   /**
    * Stores each argument as given. Only a null step is rejected, because
    * Intrinsics.checkNotNullParameter throws before any field is set.
    */
   public AddLampScreen(LampPrompt step, String heading, String title, List lines, boolean plugPicture, List plugLabels, boolean spinner, boolean blinkingLamp, LampNameField nameField, List suggestions, RestoreSection same, RestoreSection restore, List buttons, ButtonModel smallButton, ConfirmBoxModel confirm) {
      super();
      Intrinsics.checkNotNullParameter(step, "step");
      this.step = step;
      this.heading = heading;
      this.title = title;
      this.lines = lines;
      this.plugPicture = plugPicture;
      this.plugLabels = plugLabels;
      this.spinner = spinner;
      this.blinkingLamp = blinkingLamp;
      this.nameField = nameField;
      this.suggestions = suggestions;
      this.same = same;
      this.restore = restore;
      this.buttons = buttons;
      this.smallButton = smallButton;
      this.confirm = confirm;
   }

   // step and heading always come from the source; plugPicture and blinkingLamp default to true
   public static AddLampScreen copy(AddLampScreen screen, String title, List lines, List plugLabels, boolean spinner, LampNameField nameField, ArrayList suggestions, RestoreSection same, RestoreSection restore, List buttons, ButtonModel smallButton, ConfirmBoxModel confirm, int mask) {
      LampPrompt newStep = screen.step;
      String newHeading = screen.heading;

      String newTitle;
      if ((mask & 4) != 0) {
         newTitle = screen.title;
      } else {
         newTitle = title;
      }

      List newLines = lines;
      if ((mask & 8) != 0) {
         newLines = screen.lines;
      }

      boolean newPlugPicture = true;
      if ((mask & 16) != 0) {
         newPlugPicture = screen.plugPicture;
      }

      List newPlugLabels;
      if ((mask & 32) != 0) {
         newPlugLabels = screen.plugLabels;
      } else {
         newPlugLabels = plugLabels;
      }

      boolean newSpinner = spinner;
      if ((mask & 64) != 0) {
         newSpinner = screen.spinner;
      }

      boolean newBlinkingLamp = true;
      if ((mask & 128) != 0) {
         newBlinkingLamp = screen.blinkingLamp;
      }

      LampNameField newNameField;
      if ((mask & 256) != 0) {
         newNameField = screen.nameField;
      } else {
         newNameField = nameField;
      }

      List newSuggestions;
      if ((mask & 512) != 0) {
         newSuggestions = screen.suggestions;
      } else {
         newSuggestions = suggestions;
      }

      RestoreSection newSame;
      if ((mask & 1024) != 0) {
         newSame = screen.same;
      } else {
         newSame = same;
      }

      RestoreSection newRestore;
      if ((mask & 2048) != 0) {
         newRestore = screen.restore;
      } else {
         newRestore = restore;
      }

      List newButtons;
      if ((mask & 4096) != 0) {
         newButtons = screen.buttons;
      } else {
         newButtons = buttons;
      }

      ButtonModel newSmallButton;
      if ((mask & 8192) != 0) {
         newSmallButton = screen.smallButton;
      } else {
         newSmallButton = smallButton;
      }

      ConfirmBoxModel newConfirm;
      if ((mask & 16384) != 0) {
         newConfirm = screen.confirm;
      } else {
         newConfirm = confirm;
      }

      // These checks run after the mask is applied. A null lines argument therefore passes only
      // when bit 8 brings in a non-null lines from the source; otherwise copy throws before
      // building anything.
      Intrinsics.checkNotNullParameter(newStep, "step");
      Intrinsics.checkNotNullParameter(newLines, "lines");
      return new AddLampScreen(newStep, newHeading, newTitle, newLines, newPlugPicture, newPlugLabels, newSpinner, newBlinkingLamp, newNameField, newSuggestions, newSame, newRestore, newButtons, newSmallButton, newConfirm);
   }

   /**
    * Returns false at the first field that differs. plugPicture, spinner and blinkingLamp are
    * compared as primitives, and heading, title and the nullable objects go through the null-safe
    * Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddLampScreen)) {
         return false;
      } else {
         AddLampScreen that = (AddLampScreen)other;
         // step is compared by reference. All the other objects are compared through Intrinsics.areEqual.
         if (this.step != that.step) {
            return false;
         } else if (!Intrinsics.areEqual(this.heading, that.heading)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lines, that.lines)) {
            return false;
         } else if (this.plugPicture != that.plugPicture) {
            return false;
         } else if (!Intrinsics.areEqual(this.plugLabels, that.plugLabels)) {
            return false;
         } else if (this.spinner != that.spinner) {
            return false;
         } else if (this.blinkingLamp != that.blinkingLamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameField, that.nameField)) {
            return false;
         } else if (!Intrinsics.areEqual(this.suggestions, that.suggestions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.same, that.same)) {
            return false;
         } else if (!Intrinsics.areEqual(this.restore, that.restore)) {
            return false;
         } else if (!Intrinsics.areEqual(this.buttons, that.buttons)) {
            return false;
         } else if (!Intrinsics.areEqual(this.smallButton, that.smallButton)) {
            return false;
         } else if (!Intrinsics.areEqual(this.confirm, that.confirm)) {
            return false;
         }
  
      return true;
      }
   }

   public int hashCode() {
      // Seeds the result with step's hash times 31, then chains it through the Formatter helpers
      // with 31 passed at each step. Every field that equals compares is folded in, which keeps
      // equal screens at equal hashes, so a new field has to be added to both methods.
      int result = Formatter.hashString(Formatter.hashString(this.step.hashCode() * 31, 31, this.heading), 31, this.title);
      result = Formatter.hashBoolean(Formatter.hashList(this.lines, result, 31), 31, this.plugPicture);
      result = Formatter.hashBoolean(Formatter.hashBoolean(Formatter.hashList(this.plugLabels, result, 31), 31, this.spinner), 31, this.blinkingLamp);
      LampNameField field = this.nameField;
      // Nullable objects that have no Formatter helper are mixed in by hand: null counts as 0, and
      // the sum is multiplied by 31 before the next field, except after confirm, which is last.
      result = (result + (field == null ? 0 : field.hashCode())) * 31;
      result = Formatter.hashList(this.suggestions, result, 31);
      RestoreSection section = this.same;
      result = (result + (section == null ? 0 : section.hashCode())) * 31;
      section = this.restore;
      result = (result + (section == null ? 0 : section.hashCode())) * 31;
      result = Formatter.hashList(this.buttons, result, 31);
      ButtonModel button = this.smallButton;
      result = (result + (button == null ? 0 : button.hashCode())) * 31;
      ConfirmBoxModel box = this.confirm;
      return result + (box == null ? 0 : box.hashCode());
   }

   public String toString() {
      // Prints every field in declaration order, and nested models appear through their own
      // toString.
      return "AddLampScreen(step=" + this.step + ", heading=" + this.heading + ", title=" + this.title + ", lines=" + this.lines + ", plugPicture=" + this.plugPicture + ", plugLabels=" + this.plugLabels + ", spinner=" + this.spinner + ", blinkingLamp=" + this.blinkingLamp + ", nameField=" + this.nameField + ", suggestions=" + this.suggestions + ", same=" + this.same + ", restore=" + this.restore + ", buttons=" + this.buttons + ", smallButton=" + this.smallButton + ", confirm=" + this.confirm + ")";
   }
}
