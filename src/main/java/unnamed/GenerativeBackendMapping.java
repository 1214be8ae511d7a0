/*
 * Switch table that maps each backend enum ordinal to a case number: AGENT_PLATFORM to 1,
 * GOOGLE_AI to 2, and any other constant to 0.
 */
package unnamed;

import com.google.firebase.ai.type.GenerativeBackendEnum;

public abstract class GenerativeBackendMapping {
   public static final int[] $SwitchMap$com$google$firebase$ai$type$GenerativeBackendEnum;

   static {
      int[] mapping = new int[GenerativeBackendEnum.values().length];
      // Catching NoSuchFieldError lets class initialization continue if a constant is absent at
      // run time; that slot then stays 0.
      try {
         mapping[GenerativeBackendEnum.AGENT_PLATFORM.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[GenerativeBackendEnum.GOOGLE_AI.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$google$firebase$ai$type$GenerativeBackendEnum = mapping;
   }
}
