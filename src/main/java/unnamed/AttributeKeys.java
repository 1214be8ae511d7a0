/*
 * Builds, once when the class loads, the attribute key under which a response adapter is stored,
 * and forwards attribute value assignment to the context state's target.
 */
package unnamed;

public abstract class AttributeKeys {

  public static final AttributeKey RESPONSE_ADAPTER_KEY;

  static {
    final KClass kClass = TypeReflection.FACTORY.kotlinClass(ResponseAdapter.class);
    KotlinType kotlinType = null;
    try {
      // If typeOf throws, kotlinType stays null and the key is still created, so a reflection
      // failure here does not abort class initialization.
      kotlinType = TypeReflection.typeOf(ResponseAdapter.class);
    } catch (Throwable e) {
      // The type stays unknown when it cannot be resolved.
    }
    final TypeInfo typeInfo = new TypeInfo(kClass, false, kotlinType);
    RESPONSE_ADAPTER_KEY = new AttributeKey("ResponseAdapterAttributeKey", typeInfo);
  }

  public static final void setAttributeValue(final ContextState state, final String value) {
    ValueTargets.assign(state.target, value);
  }
}
