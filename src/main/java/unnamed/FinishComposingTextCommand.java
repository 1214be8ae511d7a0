/*
 * A stateless command that marks the buffer as having no composition range. equals accepts any
 * instance of this class and hashCode comes from the class's Kotlin class object, so all instances
 * act as one value.
 */
package unnamed;

/**
 * Removes the composition region from the buffer.
 */
public final class FinishComposingTextCommand implements ResultListener {
    @Override
    public final void onResult(TextBuffer buffer) {
        // Both ends must be set to -1 together, so the buffer is never left with only one end
        // cleared.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
      return other instanceof FinishComposingTextCommand;
   }

   @Override
   public final int hashCode() {
      return ClassReflection.factory.kotlinClass(FinishComposingTextCommand.class).hashCode();
   }

   @Override
   public final String toString() {
      return "FinishComposingTextCommand()";
   }
}
