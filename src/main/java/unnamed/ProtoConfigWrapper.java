/*
 * Builder for a ProtoConfig message; each setter calls copyOnWrite first, so the write lands in
 * this builder's own copy of the instance.
 */
package unnamed;

public final class ProtoConfigWrapper extends ParserBase {
   public final void setEnabled(boolean enabled) {
      this.copyOnWrite();
      ProtoConfig.setEnabled((ProtoConfig) this.instance, enabled);
   }

   public final void setLevel(int level) {
      this.copyOnWrite();
      ProtoConfig.setLevel((ProtoConfig) this.instance, level);
   }

   public ProtoConfigWrapper(Parser protoModel) {
      super(protoModel);
   }
}
