/*
 * Getter object that maps a KClassRef to the list of its supertypes whose classifier is itself a
 * KClassRef. Supertypes with any other classifier are skipped.
 */
package unnamed;

import java.util.ArrayList;

public final class SuperclassesAccessor extends PropertyGetterBase {
    /**
     * Shared singleton; the owner class and the two strings name the superclasses accessor it
     * stands for.
     */
    public static final SuperclassesAccessor INSTANCE = new SuperclassesAccessor(ActionRunner2.class, "superclasses", "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);

    @Override
    public final Object get(Object obj) {
        KClassRef kClassRef = (KClassRef) obj;
        kClassRef.getClass();
        Iterable supertypes = (Iterable) kClassRef.supertypes();
        ArrayList arrayList = new ArrayList<>();
        // Supertypes keep their original order, and an empty supertypes list yields an empty
        // result.
        for (KTypeRef typeRef : (Iterable<KTypeRef>) supertypes) {
            Classifier classifier = typeRef.classifier();
            KClassRef kClassRef2;
            // A classifier that is not a KClassRef, including a null one, fails instanceof and is
            // left out.
            if (classifier instanceof KClassRef) {
                kClassRef2 = (KClassRef) classifier;
            } else {
                kClassRef2 = null;
            }
            if (kClassRef2 != null) {
                arrayList.add(kClassRef2);
            }
        }
        return arrayList;
    }

    public SuperclassesAccessor(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
