package unnamed;

public final class FlagField extends BitField {

   // Tests the bit at this field's position.
   public final Boolean isFlagSet(int value) {
      return (value & 1 << facet) != 0;
   }

   public FlagField(int position, int width, byte kind) {
      super(position, width, kind);
   }
}
