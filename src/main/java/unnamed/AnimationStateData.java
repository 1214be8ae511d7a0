/*
 * Mutable holder for one animation's progress, spec, current value, start and velocity vectors,
 * completion flag and durations; toString renders every field as one comma-separated line.
 */
package unnamed;

public final class AnimationStateData {
   public long progressNanos;
   public AnimationSpecModel animationSpec;
   public boolean isComplete;
   public float value;
   /**
    * start is final and built as a FloatVector of 0.0F, while initialVelocity and animationSpec
    * stay null until a caller assigns them; toString prints such nulls as "null".
    */
   public final FloatVector start = new FloatVector(0.0F);
   public FloatVector initialVelocity;
   public long durationNanos;
   public long animationSpecDuration;

   @Override
   public final String toString() {
      long progressNanos = this.progressNanos;
      AnimationSpecModel animationSpec = this.animationSpec;
      boolean isComplete = this.isComplete;
      float value = this.value;
      FloatVector start = this.start;
      FloatVector initialVelocity = this.initialVelocity;
      long durationNanos = this.durationNanos;
      long animationSpecDuration = this.animationSpecDuration;
      return "progress nanos: " + progressNanos + ", animationSpec: " + animationSpec + ", isComplete: " + isComplete + ", value: " + value + ", start: " + start + ", initialVelocity: " + initialVelocity + ", durationNanos: " + durationNanos + ", animationSpecDuration: " + animationSpecDuration;
   }
}
