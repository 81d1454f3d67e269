/*
 * Top-level screen snapshot: a root PhoneStep, the list of pages, an optional blink card and
 * whether the share sheet is open. equals and hashCode call root and pages directly but treat
 * blinkCard null-safely, with a null card hashing as 0. For example, with no card the hash is
 * ((root hash * 31 + pages hash) * 31 + 0) * 31 plus the shareSheetOpen hash.
 */
package app.lamp2;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenModel {
   public final PhoneStep root;
   public final ArrayList pages;
   public final BlinkCardScreen blinkCard;
   public final boolean shareSheetOpen;

   public ScreenModel(PhoneStep root, ArrayList pages, BlinkCardScreen blinkCard, boolean shareSheetOpen) {
      super();
      this.root = root;
      this.pages = pages;
      this.blinkCard = blinkCard;
      this.shareSheetOpen = shareSheetOpen;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScreenModel)) {
         return false;
      } else {
         ScreenModel mine = (ScreenModel)other;
         // All four fields must match, and && stops at the first mismatch.
         if (this.root.equals(mine.root) && this.pages.equals(mine.pages) && Intrinsics.areEqual(this.blinkCard, mine.blinkCard) && this.shareSheetOpen == mine.shareSheetOpen) {
            return true;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      int result = this.root.hashCode();
      result = result * 31 + this.pages.hashCode();
      BlinkCardScreen card = this.blinkCard;
      int cardHash;
      if (card == null) {
         cardHash = 0;
      } else {
         cardHash = card.hashCode();
      }

      return (result * 31 + cardHash) * 31 + Boolean.hashCode(this.shareSheetOpen);
   }

   public String toString() {
      return "ScreenModel(root=" + this.root + ", pages=" + this.pages + ", blinkCard=" + this.blinkCard + ", shareSheetOpen=" + this.shareSheetOpen + ")";
   }
}
