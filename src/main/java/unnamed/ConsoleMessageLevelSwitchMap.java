/*
 * Maps WebView console message levels to case numbers: ERROR to 1, WARNING to 2, DEBUG to 3, and
 * any other level stays 0.
 */
package unnamed;

import android.webkit.ConsoleMessage;

public abstract class ConsoleMessageLevelSwitchMap {
   public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

   static {
      int[] mapping = new int[ConsoleMessage.MessageLevel.values().length];
      // Each store is guarded, so a level missing at run time leaves its slot at 0 instead of
      // failing class setup.
      try {
         mapping[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = mapping;
   }
}
