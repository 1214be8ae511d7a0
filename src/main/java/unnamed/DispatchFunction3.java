/*
 * One Function1 class whose kind byte picks among many small behaviors: predicates over
 * declarations and type models, pass-through casts, fixed results, a lazy value's initializer, and
 * callbacks that record parameter or return types on a FrameWriter. The named constants cover
 * kinds 0 to 10; kinds 11 to 28 and anything beyond are reached only by constructing an instance
 * with that kind. Most branches call getClass on the argument first, so a null argument throws
 * NullPointerException there. Callback branches return Unit.INSTANCE, predicates a Boolean.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    public static final DispatchFunction3 HAS_SPECIAL_SIGNATURE = new DispatchFunction3((byte) 0);
    public static final DispatchFunction3 ELEMENT_IDENTITY = new DispatchFunction3((byte) 1);
    public static final DispatchFunction3 ENTRY_IDENTITY = new DispatchFunction3((byte) 2);
    public static final DispatchFunction3 CLASSIFIER_IDENTITY = new DispatchFunction3((byte) 3);
    public static final DispatchFunction3 IS_PARAMETERIZED = new DispatchFunction3((byte) 4);
    public static final DispatchFunction3 IS_NOT_FILTERED = new DispatchFunction3((byte) 5);
    public static final DispatchFunction3 TYPE_PARAMETERS = new DispatchFunction3((byte) 6);
    public static final DispatchFunction3 IS_CLASS_TYPE_PARAMETER = new DispatchFunction3((byte) 7);
    public static final DispatchFunction3 IS_CLASS_OR_TYPE_PARAMETER = new DispatchFunction3((byte) 8);
    public static final DispatchFunction3 TYPE_QUERY = new DispatchFunction3((byte) 9);
    public static final DispatchFunction3 TO_NULL = new DispatchFunction3((byte) 10);
    /**
     * Selects the branch taken in invoke and is fixed at construction.
     */
    public final byte kind;
    public DispatchFunction3(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object p1) {
        Object obj;
        switch(kind) {
            // Kind 0 delegates to hasSpecialSignature and boxes its answer.
            case 0:
                obj = Boolean.valueOf(hasSpecialSignature((CallableMember)p1));
                break;
            // Kinds 1 to 3 return the argument unchanged after checking its type and that it is
            // non-null.
            case 1:
                obj = (ElementValue)p1;
                p1.getClass();
                break;
            case 2:
                obj = ((EntryValue)p1);
                p1.getClass();
                break;
            case 3:
                obj = (ParameterizedClassifier)p1;
                p1.getClass();
                break;
            // Kind 4 is true only for ParameterizedClassifier declarations; kind 5 is true for
            // every declaration that is not a FilteredDeclaration.
            case 4:
                obj = (Declaration)p1;
                p1.getClass();
                obj = Boolean.valueOf(obj instanceof ParameterizedClassifier);
                break;
            case 5:
                obj = (Declaration)p1;
                p1.getClass();
                obj = Boolean.valueOf(!(obj instanceof FilteredDeclaration));
                break;
            // Kind 6 casts the declaration to ParameterizedClassifier, so any other declaration
            // throws ClassCastException, and wraps its type parameters in an IterableView built
            // with byte 1.
            case 6: {
                obj = (Declaration)p1;
                p1.getClass();
                List typeParameters = ((ParameterizedClassifier)p1).getTypeParameters();
                typeParameters.getClass();
                obj = new IterableView((Iterable)typeParameters, (byte) 1);
                break;
            }
            // Kind 7 is true only when the type's classifier is a TypeParameter whose container is
            // a ClassDecl; a parameter of anything else, or a class classifier, gives false.
            case 7: {
                TypeModel model = (SimpleTypeModel)p1;
                p1.getClass();
                Classifier ru = model.getConstructor().getClassifier();
                if (ru instanceof TypeParameter) {
                    obj = Boolean.valueOf(((TypeParameter)ru).getContainer() instanceof ClassDecl);
                } else {
                    obj = Boolean.FALSE;
                }
                break;
            }
            // Kind 8 is true when the classifier is either a ClassDecl or a TypeParameter,
            // wherever that parameter is declared.
            case 8: {
                TypeModel model = (SimpleTypeModel)p1;
                p1.getClass();
                Classifier ru = model.getConstructor().getClassifier();
                if(ru instanceof ClassDecl) {
                    obj = Boolean.TRUE;
                } else {
                    obj = Boolean.valueOf(ru instanceof TypeParameter);
                }
                break;
            }
            // Kind 9 answers with TypeQueries.test on the node.
            case 9: {
                TypeNode node = (TypeNode)p1;
                obj = TypeQueries.DEFAULT;
                node.getClass();
                obj = Boolean.valueOf(TypeQueries.test(node));
                break;
            }
            // Kinds 10 and 11 yield null for any argument of the right type; kind 12 yields
            // SharedValues.DEFAULT.
            case 10:
                obj = (ScopeEntry)p1;
                obj = null;
                break;
            case 11:
                ((FlagSet)p1).getClass();
                obj = null;
                break;
            case 12:
                ((ClassIdentifier)p1).getClass();
                obj = SharedValues.DEFAULT;

                break;

            // Kind 13 is true only for a member whose kind code is 1 and whose container, cast to
            // NamedClass, has a NameResolver.fqName that is a key of ClassNameRegistry.ENTRIES;
            // e.g. kind code 2 gives false without looking at the container.
            case 13: {
                obj = (CallableMember)p1;
                boolean f;
                if(((CallableMember)obj).getKindCode() == 1) {
                    Declaration container = ((CallableMember)obj).getContainer();
                    container.getClass();

                    obj = (NamedClass)container;
                    String prefix = ClassNameRegistry.PREFIX;

                    f = ClassNameRegistry.ENTRIES.containsKey(NameResolver.fqName((NamedClass)obj));
                } else {
                    f = false;
                }
                obj = (Boolean)f;
                break;
            }
            // Kind 14 runs the LazyValue's initializer on each call and returns its result;
            // nothing is cached here.
            case 14:
                obj = (LazyValue)p1;
                obj = ((LazyValue)obj).initializer.invoke();
                break;
            // Kinds 15 and 16 return the member as is.
            case 15:
                obj = (CallableMember)p1;
                break;
            case 16:
                obj = (CallableMember)p1;
                break;
            // Kinds 17 to 28 and the default each make one FrameWriter call, naming a parameter or
            // return type by its internal JVM class name with a TypeRef per array slot, e.g. the
            // Consumer parameter gets two TypeRefs and the BiConsumer default three.
            case 17:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).parameter("java/util/function/Consumer", new TypeRef[]{TypeConstants2.DEFAULT, TypeConstants2.DEFAULT});
                obj = Unit.INSTANCE;
                break;
            case 18:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).parameter("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 19:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).parameter("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 20:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 21:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 22:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).parameter("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 23:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).parameter("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 24:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 25:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 26:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 27:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/lang/Object", TypeConstants2.DEFAULT);
                obj = Unit.INSTANCE;
                break;
            case 28:
                obj = p1;
                p1.getClass();
                ((FrameWriter)obj).returns("java/util/Spliterator", new TypeRef[]{TypeConstants2.DEFAULT, TypeConstants2.DEFAULT});
                obj = Unit.INSTANCE;
                break;
            // Every kind above 28, and any negative kind, lands here and declares a BiConsumer
            // parameter.
            default: {
                obj = p1;
                p1.getClass();
                TypeRef typeRef = TypeConstants2.DEFAULT;
                ((FrameWriter)obj).parameter("java/util/function/BiConsumer", new TypeRef[]{typeRef, typeRef, typeRef});
                obj = Unit.INSTANCE;
                break;
            }

        }
        return obj;
    }

    /**
     * Sets only kind, so an instance built here behaves like the one-argument form with the same
     * kind.
     */
    public DispatchFunction3(Object owner, byte kind) {
        this.kind = kind;
    }

    /**
     * True when the member is eligible, its name is in SpecialSignatures.names, an overridden
     * member matching MemberPredicates.matchesSpecial exists, and that member has a non-null JVM
     * signature.
     */
    private static boolean hasSpecialSignature(CallableMember member) {
        Object f = null;
        member.getClass();

        if (MemberChecks.isEligible(member)) {
            int marker = SpecialBuiltins.marker;
            if (SpecialSignatures.names.contains(member.getName())) {
                CallableMember overridden = OverrideSearch.findOverridden(member, MemberPredicates.matchesSpecial);
                if (overridden != null) {
                    Object v = SignatureUtils.jvmSignature(overridden);
                    if (v != null) {
                        // The three kinds differ in which table matches the signature, but the
                        // result only records that one of them was chosen.
                        if (SpecialSignatures.collectionSignatures.contains(v)) {
                            f = SpecialSignatureKind.ONE_COLLECTION_PARAMETER;
                        } else if (((DefaultValueKind)MapUtils.getValue((String)v, SpecialSignatures.signatureKinds)) == DefaultValueKind.NULL) {
                            f = SpecialSignatureKind.OBJECT_PARAMETER_GENERIC;
                        } else {
                            f = SpecialSignatureKind.OBJECT_PARAMETER_NON_GENERIC;
                        }
                    }
                }
            }
        }
        return f != null;
    }
}
