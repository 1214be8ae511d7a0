/*
 * Immutable snapshot of user settings made of 13 final fields. equals, hashCode and toString all
 * cover every field in the same order, so two snapshots with the same values compare equal and
 * hash alike.
 */
package unnamed;

public final class UserSettings {
   public final boolean onboardingCompleted;
   public final boolean interpretationEnabled;
   public final EnabledState morningReminder;
   public final EnabledState eveningReminder;
   public final RangeState randomDream;
   public final RealityCheckState realityChecks;
   /**
    * The only reference field that may be null; equals and hashCode both handle its null case.
    */
   public final Long pausedUntil;
   public final PasscodeState passcode;
   public final PatternsPeriod patternsPeriod;
   public final long patternsCustomStart;
   public final long patternsCustomEnd;
   public final boolean debugPro;
   public final boolean debugFree;

   public UserSettings(boolean onboardingCompleted, boolean interpretationEnabled, EnabledState morningReminder, EnabledState eveningReminder, RangeState randomDream, RealityCheckState realityChecks, Long pausedUntil, PasscodeState passcode, PatternsPeriod patternsPeriod, long patternsCustomStart, long patternsCustomEnd, boolean debugPro, boolean debugFree) {
      this.onboardingCompleted = onboardingCompleted;
      this.interpretationEnabled = interpretationEnabled;
      this.morningReminder = morningReminder;
      this.eveningReminder = eveningReminder;
      this.randomDream = randomDream;
      this.realityChecks = realityChecks;
      this.pausedUntil = pausedUntil;
      this.passcode = passcode;
      this.patternsPeriod = patternsPeriod;
      this.patternsCustomStart = patternsCustomStart;
      this.patternsCustomEnd = patternsCustomEnd;
      this.debugPro = debugPro;
      this.debugFree = debugFree;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserSettings) {
            UserSettings settings = (UserSettings)other;
            // The object-typed fields other than pausedUntil are compared by calling equals on
            // this instance's value, so they must be non-null or a NullPointerException is thrown;
            // patternsPeriod is compared by identity.
            if (this.onboardingCompleted == settings.onboardingCompleted
               && this.interpretationEnabled == settings.interpretationEnabled
               && this.morningReminder.equals(settings.morningReminder)
               && this.eveningReminder.equals(settings.eveningReminder)
               && this.randomDream.equals(settings.randomDream)
               && this.realityChecks.equals(settings.realityChecks)
               && java.util.Objects.equals(this.pausedUntil, settings.pausedUntil)
               && this.passcode.equals(settings.passcode)
               && this.patternsPeriod == settings.patternsPeriod
               && this.patternsCustomStart == settings.patternsCustomStart
               && this.patternsCustomEnd == settings.patternsCustomEnd
               && this.debugPro == settings.debugPro
               && this.debugFree == settings.debugFree) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Folds each field in the order of equals, multiplying the running value by 31 before adding
      // the next field's hash.
      int result = Boolean.hashCode(this.onboardingCompleted) * 31;
      boolean interpretation = this.interpretationEnabled;
      int combined = (this.morningReminder.hashCode() + (result + Boolean.hashCode(interpretation)) * 31) * 31;
      result = (this.eveningReminder.hashCode() + combined) * 31;
      combined = (this.randomDream.hashCode() + result) * 31;
      result = (this.realityChecks.hashCode() + combined) * 31;
      Long paused = this.pausedUntil;
      // A null pause adds 0, so it agrees with equals treating two nulls as equal.
      if (paused == null) {
         combined = 0;
      } else {
         combined = paused.hashCode();
      }

      result = (result + combined) * 31;
      combined = (this.passcode.hashCode() + result) * 31;
      result = this.patternsPeriod.hashCode();
      long value = this.patternsCustomStart;
      // Long.hashCode mixes the upper and lower 32 bits, so custom start times that differ only in
      // their upper bits still hash differently.
      combined = ((result + combined) * 31 + Long.hashCode(value)) * 31;
      value = this.patternsCustomEnd;
      result = (((combined + Long.hashCode(value)) * 31) + Boolean.hashCode(this.debugPro)) * 31;
      return Boolean.hashCode(this.debugFree) + result;
   }

   public String toString() {
      // The output begins with "Settings(" rather than the class name.
      return "Settings(onboardingCompleted=" + this.onboardingCompleted + ", interpretationEnabled=" + this.interpretationEnabled + ", morningReminder=" + this.morningReminder + ", eveningReminder=" + this.eveningReminder + ", randomDream=" + this.randomDream + ", realityChecks=" + this.realityChecks + ", pausedUntil=" + this.pausedUntil + ", passcode=" + this.passcode + ", patternsPeriod=" + this.patternsPeriod + ", patternsCustomStart=" + this.patternsCustomStart + ", patternsCustomEnd=" + this.patternsCustomEnd + ", debugPro=" + this.debugPro + ", debugFree=" + this.debugFree + ")";
   }
}
