/*
 * Row model for one lamp in a list: an id, a name, a status line, an open button and a highlighted
 * flag. name and line must be non-null at construction. equals checks the five fields in order and
 * returns false at the first difference, and hashCode folds in the same five fields.
 */
package app.lamp2;

import helpers.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class LampRowModel {
   public final int id;
   public final String name;
   public final String line;
   public final ButtonModel open;
   public final boolean highlighted;

   public LampRowModel(int id, String name, String line, ButtonModel open, boolean highlighted) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(line, "line");
      this.id = id;
      this.name = name;
      this.line = line;
      this.open = open;
      this.highlighted = highlighted;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LampRowModel)) {
         return false;
      } else {
         LampRowModel that = (LampRowModel)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.line, that.line)) {
            return false;
         } else if (!Intrinsics.areEqual(this.open, that.open)) {
            return false;
         } else if (this.highlighted != that.highlighted) {
            return false;
         }
         return true;
      }
   }

   public int hashCode() {
      // Starts from the id hash times 31 and folds in name and line through Formatter.hashString
      // with 31. Then it adds open's hash and multiplies by 31, and adds the highlighted hash
      // last.
      int result = Formatter.hashString(Formatter.hashString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.line);
      result = (this.open.hashCode() + result) * 31;
      return Boolean.hashCode(this.highlighted) + result;
   }

   public String toString() {
      return "LampRowModel(id=" + this.id + ", name=" + this.name + ", line=" + this.line + ", open=" + this.open + ", highlighted=" + this.highlighted + ")";
   }
}
