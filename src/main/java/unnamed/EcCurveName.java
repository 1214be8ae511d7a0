/*
 * Named elliptic-curve identifiers whose toString returns the stored name. The public constructor
 * accepts any string, so names beyond the four constants are possible, and none are checked.
 */
package unnamed;

public final class EcCurveName {
   public static final EcCurveName P256 = new EcCurveName("NIST_P256");
   public static final EcCurveName P384 = new EcCurveName("NIST_P384");
   public static final EcCurveName P521 = new EcCurveName("NIST_P521");
   public static final EcCurveName UNSPECIFIED = new EcCurveName("");
   public final String name;

   public EcCurveName(String name) {
      this.name = name;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
