/*
 * Small value type holding a byte kind, plus shared constants. It defines five KeyKind values, 0
 * to 4, and four builders that map LegacyKey to the AEAD, MAC, sign and verify primitives, each
 * with its own tagged callback.
 */
package unnamed;

public final class KeyKind {
   /**
    * Has its own initializer, so it is set before the static block below runs.
    */
   public static final KeyKind NONE = new KeyKind((byte) 0);
   public static final PrimitiveBuilder AEAD_BUILDER;
   public static final KeyKind KIND_1;
   public static final KeyKind KIND_2;
   public static final PrimitiveBuilder MAC_BUILDER;
   public static final KeyKind KIND_3;
   public static final PrimitiveBuilder SIGN_BUILDER;
   public static final KeyKind KIND_4;
   public static final PrimitiveBuilder VERIFY_BUILDER;
   public final byte kind;

   public KeyKind(byte kind) {
      this.kind = kind;
   }

   static {
      BuilderAction aeadAction = new BuilderAction((byte) 2);
      AEAD_BUILDER = new PrimitiveBuilder(LegacyKey.class, AeadPrimitive.class, aeadAction);
      // KIND_1 to KIND_4 carry kinds 1 to 4; only NONE uses 0.
      KIND_1 = new KeyKind((byte) 1);
      KIND_2 = new KeyKind((byte) 2);
      BuilderCallback macCallback = new BuilderCallback((byte) 7);
      MAC_BUILDER = new PrimitiveBuilder(LegacyKey.class, MacPrimitive.class, macCallback);
      KIND_3 = new KeyKind((byte) 3);
      BuilderCallback signCallback = new BuilderCallback((byte) 16);
      SIGN_BUILDER = new PrimitiveBuilder(LegacyKey.class, SignPrimitive.class, signCallback);
      KIND_4 = new KeyKind((byte) 4);
      BuilderCallback verifyCallback = new BuilderCallback((byte) 17);
      VERIFY_BUILDER = new PrimitiveBuilder(LegacyKey.class, VerifyPrimitive.class, verifyCallback);
   }
}
