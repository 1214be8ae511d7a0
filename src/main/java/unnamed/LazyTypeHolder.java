/*
 * An element of kind LAZY_TYPE. Its descriptor and attribute map are fixed by the constructor.
 * getType reads its value from a LazyValue built in PUBLICATION mode around a DispatchingFunction
 * bound to this holder.
 */
package unnamed;

import java.util.Map;

public final class LazyTypeHolder implements TypedElement {
    public final LazyValue typeLazy;
    public final TypeSource source;

    public final Descriptor descriptor;

    public final Map attributes;

    public LazyTypeHolder(TypeSource typeSource, Descriptor descriptor, Map map) {
        this.source = typeSource;
        this.descriptor = descriptor;
        this.attributes = map;
        this.typeLazy = Checks2.lazy(LazyMode.PUBLICATION, new DispatchingFunction(this, (byte) 4));
    }

    @Override
    public final ElementKind getKind() {
        return ElementKind.LAZY_TYPE;
    }

    @Override
    public final ResolvedType getType() {
        // Each call goes through the LazyValue, and the cast assumes the function returns a
        // ResolvedType.
        return (ResolvedType) this.typeLazy.getValue();
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }
}
