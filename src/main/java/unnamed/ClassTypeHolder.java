/*
 * Builds one class descriptor when the class loads and publishes it as objectType. The descriptor
 * sits in the root package of an empty package fragment, takes the base class's short name, and is
 * abstract and public. It gets one in-variance type parameter with a default bound. Its type
 * constructor is created from that same parameter list, the supertypes and the storage manager, so
 * it must be built after the parameters are assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ClassTypeHolder {
    public static final EditableClassDescriptor objectType;

    static {
        SourceRef source;
        EditableClassDescriptor descriptor = new EditableClassDescriptor(
                new EmptyPackageFragment(ErrorModules.INSTANCE, CoreNames.ROOT_PACKAGE, (byte) 0),
                CoreNames.BASE_CLASS.fqName.shortName(),
                source = SourceRefs.NONE
        );
        descriptor.modality = ModalityKind.ABSTRACT;
        VisibilityKind visibility = VisibilityValues.PUBLIC;
        // A null visibility is reported through reportNull and then aborts class initialization by
        // throwing.
        if (visibility == null) {
            EditableClassDescriptor.reportNull(9);
            throw null;
        }
        descriptor.visibility = visibility;

        IdentifierName name = IdentifierName.identifier("");
        List typeParameters = ArrayUtils.listOf(TypeParamFactory.createWithDefaultBound(descriptor, VarianceKind.IN_VARIANCE, name, 0, source));
        // Type parameters may be set only once; a descriptor that already has them fails with an
        // illegal-state error naming it.
        if (descriptor.typeParameters == null) {
            descriptor.typeParameters = new ArrayList<>(typeParameters);
            descriptor.typeConstructor = new ClassTypeCtor(
                    descriptor,
                    descriptor.typeParameters,
                    descriptor.supertypes,
                    descriptor.storageManager
            );

            Set set = Collections.EMPTY_SET;
            if (set == null) {
                EditableClassDescriptor.reportNull(13);
                throw null;
            }
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                ((ClassConstructorImpl) (ClassConstructor) iterator.next()).returnType = descriptor.getDefaultType();
            }
            objectType = descriptor;
        } else {
            ErrorHelpers.illegalState(
                    descriptor.getName(),
                    "Type parameters are already set for "
            );
            throw null;
        }
    }
}
