/*
 * Reads and writes doubles, floats and booleans at raw offsets through sun.misc.Unsafe. Doubles
 * and floats move as their integer bit patterns through getLong/putLong and getInt/putInt.
 * Booleans go through UnsafeSupport helpers chosen by the platform byte order. Every method
 * branches on kind, but both branches run identical code, so kind does not change what is read or
 * written.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
   public final byte kind;

   public UnsafeMemoryAccessor(Unsafe unsafe, byte kind) {
      super(unsafe, (byte) 4);
      this.kind = kind;
   }

   @Override
   public final double getDouble(Object target, long offset) {
      double result;
      switch (this.kind) {
         case 0 -> {
            // The bits are reinterpreted, not converted numerically; for example, the long
            // 0x3FF0000000000000 reads back as 1.0.
            result = Double.longBitsToDouble(this.unsafe.getLong(target, offset));
         }
         default -> {
            result = Double.longBitsToDouble(this.unsafe.getLong(target, offset));
         }
      }

      return result;
   }

   @Override
   public final float getFloat(Object target, long offset) {
      float result;
      switch (this.kind) {
         case 0 -> {
            // Same reinterpretation for floats: the int 0x3F800000 reads back as 1.0f.
            result = Float.intBitsToFloat(this.unsafe.getInt(target, offset));
         }
         default -> {
            result = Float.intBitsToFloat(this.unsafe.getInt(target, offset));
         }
      }

      return result;
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch (this.kind) {
         case 0 -> {
            // Only UnsafeSupport.bigEndian decides which helper writes the flag. The helpers take
            // target, offset and value in the same order as this method.
            if (UnsafeSupport.bigEndian) {
               UnsafeSupport.putBooleanBigEndian(target, offset, value);
            } else {
               UnsafeSupport.putBooleanLittleEndian(target, offset, value);
            }
         }
         default -> {
            if (UnsafeSupport.bigEndian) {
               UnsafeSupport.putBooleanBigEndian(target, offset, value);
            } else {
               UnsafeSupport.putBooleanLittleEndian(target, offset, value);
            }
         }
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch (this.kind) {
         case 0 -> {
            // doubleToLongBits collapses every NaN to one canonical pattern, so a NaN payload is
            // not kept when written.
            long bits = Double.doubleToLongBits(value);
            this.unsafe.putLong(target, offset, bits);
         }
         default -> {
            long bits = Double.doubleToLongBits(value);
            this.unsafe.putLong(target, offset, bits);
         }
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch (this.kind) {
         case 0 -> {
            // floatToIntBits also maps every NaN to one canonical pattern before the int is
            // stored.
            this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
         }
         default -> {
            this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
         }
      }

   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      boolean result;
      switch (this.kind) {
         case 0 -> {
            result = UnsafeSupport.bigEndian ? UnsafeSupport.getBooleanBigEndian(offset, target) : UnsafeSupport.getBooleanLittleEndian(offset, target);
         }
         default -> {
            result = UnsafeSupport.bigEndian ? UnsafeSupport.getBooleanBigEndian(offset, target) : UnsafeSupport.getBooleanLittleEndian(offset, target);
         }
      }

      return result;
   }
}
