/*
 * An immutable pair of an AffineTransform and an alpha value; every operation returns a new Pose.
 * translate, rotate and scale right-multiply a matrix onto the current transform, rotate and scale
 * going through pivotTransform, and compose multiplies both transforms and alphas.
 */
package unnamed;

public final class Pose {

   /**
    * Identity transform with alpha 1.0, built by the no-arg constructor.
    */
   public static final Pose IDENTITY = new Pose();
   public final double alpha;
   public final AffineTransform transform;

   public Pose() {
      this(AffineTransform.IDENTITY, 1.0);
   }

   public Pose(AffineTransform transform, double alpha) {
      super();
      this.transform = transform;
      this.alpha = alpha;
   }

   /**
    * Bit 1 of mask keeps the pose's transform and bit 2 its alpha, ignoring the matching argument;
    * mask 2 uses the given transform with the old alpha. getClass makes a null transform fail with
    * NullPointerException.
    */
   public static Pose copy(Pose pose, AffineTransform transform, double alpha, int mask) {
      if ((mask & 1) != 0) {
         transform = pose.transform;
      }

      if ((mask & 2) != 0) {
         alpha = pose.alpha;
      }

      transform.getClass();
      return new Pose(transform, alpha);
   }

   // Applies the given transform around the pivot point (x, y).
   public final Pose pivotTransform(double x, double y, AffineTransform transform) {
      AffineTransform identity = AffineTransform.IDENTITY;
      AffineTransform toOrigin = DelayHelper.translation(-x, -y);
      // The product is this.transform × T(-x, -y) × transform × T(x, y); the 0.0 alpha is ignored
      // because mask 2 keeps the current alpha.
      return copy(this, this.transform.multiply(toOrigin).multiply(transform).multiply(DelayHelper.translation(x, y)), 0.0, 2
      );
   }

   public final Pose translate(double x, double y) {
      AffineTransform identity = AffineTransform.IDENTITY;
      AffineTransform offset = DelayHelper.translation(x, y);
      return copy(this, this.transform.multiply(offset), 0.0, 2
      );
   }

   public final Pose compose(Pose other) {
      // Alphas multiply, so composing two poses at 0.5 gives 0.25.
      return new Pose(this.transform.multiply(other.transform), this.alpha * other.alpha);
   }

   public final Pose rotate(double degrees, double pivotX, double pivotY) {
      // Degrees become radians, 90 giving π/2; the matrix holds cos, sin, -sin, cos, about 0, 1,
      // -1, 0 for 90 degrees.
      double radians = 3.141592653589793 * degrees / 180.0;
      double cos = Math.cos(radians);
      double negatedSin = Math.sin(radians);
      cos = Math.cos(radians);
      double sin = Math.sin(radians);
      return pivotTransform(pivotX, pivotY, new AffineTransform(cos, sin, -negatedSin, cos, 0.0, 0.0, 48));
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof Pose) {
         Pose other = (Pose)obj;
         if (!ContinuationUtils.areEqual(this.transform, other.transform)) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
            // Double.hashCode in hashCode.
            return Double.compare(this.alpha, other.alpha) == 0;
         }
      } else {
         return false;
      }
   }

   public final Pose scale(double sx, double sy, double pivotX, double pivotY) {
      // Puts sx and sy on the diagonal and applies it around the pivot through pivotTransform.
      return pivotTransform(pivotX, pivotY, new AffineTransform(sx, 0.0, 0.0, sy, 0.0, 0.0, 54));
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.alpha) + this.transform.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Pose(transform=" + this.transform + ", alpha=" + this.alpha + ")";
   }
}
