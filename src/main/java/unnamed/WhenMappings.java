/*
 * Builds MAPPING, a table from enum ordinal to switch case number, once at class load. The array
 * length comes from RealmValueFactory.createValues(9), and each write sits in its own try so a
 * NoSuchFieldError on one entry leaves the others set.
 */
package unnamed;

public abstract class WhenMappings {

   public static final int[] MAPPING;

   // Maps enum ordinals to switch case numbers.
   static {
      // Unwritten slots keep 0; ordinal 6 maps to case 3, so MAPPING[6] is 3 while MAPPING[2] is
      // 4.
      int[] ordinals = new int[RealmValueFactory.createValues(9).length];
      try {
         ordinals[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[6] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[2] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[3] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[4] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[5] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[7] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[8] = 9;
      } catch (NoSuchFieldError e) {}
      MAPPING = ordinals;
   }
}
