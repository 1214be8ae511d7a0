/*
 * Reflection-side view of a function-like callable. The constructor creates five lazy caches, and
 * the public getters read them. Visibility, modality and receivers are read from the base
 * descriptor that a subclass supplies, and are mapped onto public enum kinds. collectParameters
 * builds the full parameter list in a fixed order: instance receiver, context parameters,
 * extension receiver, then value parameters. Each entry is indexed by its position in that list.
 * For an annotation class constructor, the list may then be reordered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractFunctionDescriptor extends CallableBase {
    /**
     * Each cache is created once in the constructor with a null first argument and a loader tagged
     * by a byte. The getters invoke the cache and cast its result.
     */
    public final LazyValue valueParametersCache;
    public final LazyValue contextReceiversCache;
    public final LazyValue typeParametersCache;
    public final LazyValue annotationsCache;
    public final LazyValue returnTypeCache;

    public abstract CallerInfo getCallable();

    /**
     * Supplies the visibility, modality, receivers and value parameters used below. It is called
     * again on each use rather than stored.
     */
    public abstract CallableDescriptor getBaseDescriptor();

    public AbstractFunctionDescriptor(final DeclarationContainer container) {
        super(container);
        // The byte tag picks the loader's behaviour, so each tag must stay paired with the field
        // it fills: 0, 1 and 2 here, and 0 and 1 for the type loaders.
        this.annotationsCache = ArrayUtils.lazySoft(null, new DescriptorListLoader(this, (byte) 0));
        this.contextReceiversCache = ArrayUtils.lazySoft(null, new DescriptorListLoader(this, (byte) 1));
        this.valueParametersCache = ArrayUtils.lazySoft(null, new DescriptorListLoader(this, (byte) 2));
        // Throws NullPointerException on a null container before the type loaders capture it.
        container.getClass();
        this.returnTypeCache = ArrayUtils.lazySoft(null, new DescriptorTypeLoader(this, container, (byte) 0));
        this.typeParametersCache = ArrayUtils.lazySoft(null, new DescriptorTypeLoader(this, container, (byte) 1));
    }

    /**
     * All five getters follow one pattern: invoke the cache, reject a null result through
     * getClass(), then cast. None of them can return null.
     */
    @Override
    public final List getContextReceivers() {
        final Object invoke = this.contextReceiversCache.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final List getAnnotations() {
        final Object invoke = this.annotationsCache.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final List getParameters() {
        final Object invoke = this.valueParametersCache.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final ReflectType getReturnType() {
        final Object invoke = this.returnTypeCache.invoke();
        invoke.getClass();
        return (ReflectType) invoke;
    }

    @Override
    public final List getTypeParameters() {
        final Object invoke = this.typeParametersCache.invoke();
        invoke.getClass();
        return (List) invoke;
    }

    @Override
    public final VisibilityKind getVisibility() {
        // The visibility is compared by equality in a fixed order. PRIVATE and PRIVATE_TO_THIS
        // both map to PRIVATE.
        final DescriptorVisibility visibility = this.getBaseDescriptor().getVisibility();
        visibility.getClass();
        final ReflectDefault defaults = ReflectUtils.DEFAULT;
        if (visibility.equals(DescriptorVisibilities.PUBLIC)) {
            return VisibilityKind.PUBLIC;
        }
        if (visibility.equals(DescriptorVisibilities.PROTECTED)) {
            return VisibilityKind.PROTECTED;
        }
        if (visibility.equals(DescriptorVisibilities.INTERNAL)) {
            return VisibilityKind.INTERNAL;
        }
        // Any visibility not matched above yields null rather than an exception.
        if (!visibility.equals(DescriptorVisibilities.PRIVATE) && !visibility.equals(DescriptorVisibilities.PRIVATE_TO_THIS)) {
            return null;
        }
        return VisibilityKind.PRIVATE;
    }

    @Override
    public final boolean isEffectivelyPublic() {
        // True only when the base descriptor's visibility equals TargetVisibility.INSTANCE.
        return ContinuationUtils.areEqual(this.getBaseDescriptor().getVisibility(), TargetVisibility.INSTANCE);
    }

    @Override
    public final ModalityKind getModality() {
        ModalityKind modality;
        // A modality already recorded in metadata takes precedence. Otherwise the declared
        // modality is mapped by ordinal: 0 FINAL, 1 SEALED, 2 OPEN, 3 ABSTRACT.
        if ((modality = this.metadata.modality) == null) {
            final DescriptorModality declared = this.getBaseDescriptor().getModality();
            declared.getClass();
            final int ordinal = declared.ordinal();
            if (ordinal == 0) {
                modality = ModalityKind.FINAL;
            }
            else {
                if (ordinal == 1) {
                    return ModalityKind.SEALED;
                }
                if (ordinal == 2) {
                    return ModalityKind.OPEN;
                }
                if (ordinal == 3) {
                    return ModalityKind.ABSTRACT;
                }
                // Any other ordinal is passed to ErrorReporter.noBranchMatched, and null is
                // returned if that call returns.
                ErrorReporter.noBranchMatched();
                modality = null;
            }
        }
        return modality;
    }

    /**
     * With includeReceivers false, only value parameters are listed. Each ReflectParameter gets
     * list.size() at the time it is added, so indexes run from 0 upward. For example, an instance
     * receiver, two context parameters and one value parameter get indexes 0, 1, 2 and 3 with
     * kinds INSTANCE, CONTEXT, CONTEXT and VALUE.
     */
    public final ArrayList collectParameters(final boolean includeReceivers) {
        final CallableMember baseDescriptor = this.getBaseDescriptor();
        final ArrayList list = new ArrayList();
        if (includeReceivers) {
            final ReceiverParameter instanceReceiver = ReflectUtils.getInstanceReceiver(this);
            if (instanceReceiver != null) {
                final Object defaults = ReflectParameter.DEFAULTS;
                final int size = list.size();
                final ReceiverTypeProvider provider = new ReceiverTypeProvider(instanceReceiver, (byte) 0);
                final ParameterKind instanceKind = ParameterKind.INSTANCE;
                list.add(new ReflectParameter(this, size, instanceKind, provider));
            }
            Object pair;
            // Context parameter names come from serialized proto data of a function, a property,
            // or the property behind an accessor. Any other descriptor leaves pair null and gets
            // an empty context list.
            if (baseDescriptor instanceof SerializedFunction) {
                final SerializedFunction function = (SerializedFunction) baseDescriptor;
                pair = new ValuePair(function.nameResolver, function.proto.contextParameters);
            }
            else if (baseDescriptor instanceof SerializedProperty) {
                final SerializedProperty property = (SerializedProperty) baseDescriptor;
                pair = new ValuePair(property.nameResolver, property.proto.contextParameters);
            }
            else {
                Object accessedProperty = null;
                if (baseDescriptor instanceof PropertyAccessor) {
                    final PropertyMember accessorProperty = ((PropertyAccessor) baseDescriptor).property;
                    if (accessorProperty instanceof SerializedProperty) {
                        accessedProperty = accessorProperty;
                    }
                    if (accessedProperty != null) {
                        final SerializedProperty serializedProperty = (SerializedProperty) accessedProperty;
                        pair = new ValuePair(serializedProperty.nameResolver, serializedProperty.proto.contextParameters);
                    }
                    else {
                        pair = null;
                    }
                }
                else {
                    pair = null;
                }
            }
            Object contextParameters;
            if (pair == null) {
                contextParameters = EmptyListHolder.INSTANCE;
            }
            else {
                final NameResolver nameResolver = (NameResolver) ((ValuePair) pair).first;
                final List protoParameters = (List) ((ValuePair) pair).second;
                // Names are matched by position: receiver i takes the name of proto parameter i.
                // protoParameters therefore needs at least as many entries as there are receivers,
                // or get throws.
                final List receivers = baseDescriptor.getContextReceiverParameters();
                receivers.getClass();
                final Iterable iterable = (Iterable) receivers;
                final int capacity = ArrayUtils.collectionSizeOrDefault(iterable, 10);
                final ArrayList collection = new ArrayList(capacity);
                final Iterator iterator = iterable.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final int nextIndex = index + 1;
                    // index turns negative only after overflowing past Integer.MAX_VALUE, and that
                    // case is reported instead of continuing.
                    if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    final ReceiverParameter receiver = (ReceiverParameter) next;
                    final ItemCollection annotations = receiver.getAnnotations();
                    final MessageEvent name = MessageEvent.of(nameResolver.getString(((ProtoParameter) protoParameters.get(index)).nameId));
                    final Options type = receiver.getType();
                    final SourceElement source = SourceElements.NONE;
                    // Each context parameter descriptor reuses the receiver's annotations and
                    // type, has no source element, and leaves its three boolean flags false.
                    collection.add(new ParameterDescriptorImpl(baseDescriptor, null, index, annotations, name, type, false, false, false, null, source));
                    index = nextIndex;
                }
                contextParameters = collection;
            }
            final int contextCount = ((Collection) contextParameters).size();
            for (int j = 0; j < contextCount; ++j) {
                final Object defaults = ReflectParameter.DEFAULTS;
                final int size = list.size();
                // The provider holds the built context list and the position j, so it resolves the
                // matching entry when needed.
                final IndexedParameterProvider provider = new IndexedParameterProvider(contextParameters, j, (byte) 1);
                final ParameterKind contextKind = ParameterKind.CONTEXT;
                list.add(new ReflectParameter(this, size, contextKind, provider));
            }
            // The extension receiver always comes after every context parameter and before the
            // value parameters.
            final ReceiverParameter extensionReceiver = baseDescriptor.getExtensionReceiverParameter();
            if (extensionReceiver != null) {
                final Object defaults = ReflectParameter.DEFAULTS;
                final int size = list.size();
                final ReceiverTypeProvider provider = new ReceiverTypeProvider(extensionReceiver, (byte) 1);
                final ParameterKind extensionKind = ParameterKind.EXTENSION_RECEIVER;
                list.add(new ReflectParameter(this, size, extensionKind, provider));
            }
        }
        final int valueCount = ((Collection) baseDescriptor.getValueParameters()).size();
        for (int k = 0; k < valueCount; ++k) {
            final Object defaults = ReflectParameter.DEFAULTS;
            final int size = list.size();
            // Value parameter providers refer to the base descriptor and position k, not to a
            // copied parameter.
            final IndexedParameterProvider provider = new IndexedParameterProvider(baseDescriptor, k, (byte) 2);
            final ParameterKind valueKind = ParameterKind.VALUE;
            list.add(new ReflectParameter(this, size, valueKind, provider));
        }
        // Only an annotation class constructor with two or more parameters is reordered, using the
        // comparator tagged 12.
        if (UiHelpers.isAnnotationClass(this) && baseDescriptor instanceof ClassConstructor && list.size() > 1) {
            ListSorting.sortWith(list, new SelectorComparator((byte) 12));
        }
        // Drops spare capacity, because the list is returned as the final result.
        list.trimToSize();
        return list;
    }
}
