/*
 * Static helpers that pack schedule and light settings into lists of integer byte values, clamping
 * each input to the width of the field it lands in.
 */
package app.lamp2;

import app.collections.CollectionUtils;
import app.sync.LampHelper;
import app.sync.ListUtils;
import app.util.AppUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class LampPacket {
   // Minute of day in the low 11 bits, interval in the high bits, then the day mask.
   public static ArrayList encodeLampState(int minute, int interval, int days) {
      // Interval 30 is sent as 0; any other value is halved and kept in 1..31, so 10 gives 5, 0
      // gives 1 and 100 gives 31.
      if (interval == 30) {
         interval = 0;
      } else {
         interval = Math.max(1, Math.min(31, interval / 2));
      }

      // For minute 600 and interval 10 the packed value is 600 | 5 << 11 = 10840 before toTwoBytes
      // splits it; minutes beyond 1439 are clamped first.
      List<Integer> minBytes = ByteUtilsKt.toTwoBytes((ByteUtilsKt.clampToUnsignedShort(minute, 1439) | ByteUtilsKt.clampToUnsignedShort(interval, 31) << 11) & 0xFFFF);
      return CollectionUtils.plus(minBytes, ListUtils.singletonList(days & 127));
   }

   public static int clampByte(int value) {
      return LampHelper.clampInt(value, 0, 255);
   }

   public static List encodeTime(int seconds, boolean flag) {
      Integer bus = 0;
      // Seconds are kept within one day; zero or negative input yields three zero values and drops
      // the flag.
      seconds = Math.max(0, Math.min(86399, seconds));
      if (seconds == 0) {
         return ListUtils.asList(bus, bus, bus);
      } else {
         int minutes = seconds / 60;
         seconds %= 60;
         // 3725 seconds gives minutes 62 and seconds 5, so the values are 62, 0 (or 128 with flag)
         // and 5.
         return ListUtils.asList(minutes & 255, (clampByte(minutes >> 8) | (flag ? 128 : 0)) & 255, clampByte(seconds));
      }
   }

   public static List encodeLight(int mode, int len, int bus, LampColor light, int brightness, int fade) {
      Intrinsics.checkNotNullParameter(light, "light");
      List<Integer> timeBytes = ByteUtilsKt.toTwoBytes((ByteUtilsKt.clampToUnsignedShort(len, 1439) | ByteUtilsKt.clampToUnsignedShort(mode & 3, 3) << 11) & 0xFFFF);
      ArrayList bootBytes = CollectionUtils.plus(timeBytes, ListUtils.singletonList(bus & 127));
      // A zero bus after masking returns only the three header values inside a one-element list;
      // otherwise a second list carries mode with colour code, level and fade.
      if ((bus & 127) == 0) {
         return ListUtils.singletonList(bootBytes);
      } else {
         int level;
         if (light == LampColor.off) {
            level = 0;
         } else {
            level = Math.max(1, Math.min(100, brightness));
         }

         // A set fade carries its length with the two top bits set; 128 means no fade.
         fade = fade > 0 ? (clampByte(Math.min(60, fade)) | 192) & 0xFF : 128;
         int first = (clampByte(mode & 3) << 3 | light.code);
         return ListUtils.asList(bootBytes, ListUtils.asList(first & 0xFF, clampByte(level), fade));
      }
   }

   static {
      // unpairedList is filled once, at class load, from the bytes of the string UNP.
      ArrayList bytes = AppUtils.unsignedBytesOf("UNP");
      unpairedList = bytes;
   }

   public static final ArrayList unpairedList;
}
