/*
 * Pairs a display name with the Java elliptic-curve parameters, and provides three predefined NIST
 * prime curves as shared constants that are built once when the class loads.
 */
package unnamed;

import java.security.spec.ECParameterSpec;

public final class EcCurve {
   public static final EcCurve NIST_P256;
   public static final EcCurve NIST_P384;
   public static final EcCurve NIST_P521;
   public final String curveName;
   public final ECParameterSpec curveSpec;

   static {
      EcCurve p256 = new EcCurve("NIST_P256", EcParameterSpecs.P256);
      NIST_P256 = p256;
      EcCurve p384 = new EcCurve("NIST_P384", EcParameterSpecs.P384);
      NIST_P384 = p384;
      EcCurve p521 = new EcCurve("NIST_P521", EcParameterSpecs.P521);
      NIST_P521 = p521;
   }

   public EcCurve(String curveName, ECParameterSpec curveSpec) {
      this.curveName = curveName;
      this.curveSpec = curveSpec;
   }

   @Override
   public final String toString() {
      // Only the name is returned, so printing a curve shows text such as NIST_P256 instead of its
      // parameters.
      return this.curveName;
   }
}
