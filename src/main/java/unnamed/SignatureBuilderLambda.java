/*
 * A single Function1 class whose $id byte selects one of 30 fixed call sequences to run on a
 * FrameWriter argument. Each branch casts the argument, null-checks it with getClass, then makes
 * invoke, returnObject and returnPrimitive calls with JVM internal class names such as
 * java/lang/Object and type references from TypeConstants2. Some branches end with a returnObject
 * or returnPrimitive call and some make no such call. Ids 0 through 28 have their own cases; every
 * other byte value runs the default. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignatureBuilderLambda implements Function1 {
    public final /* synthetic */ byte $id;

    public /* synthetic */ SignatureBuilderLambda(byte b) {
        this.$id = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            // Two invoke calls with java/lang/Object and T, then returnObject with
            // java/lang/Object and OBJECT.
            case 0:
                FrameWriter frameWriter = (FrameWriter) obj;
                // The cast above throws ClassCastException for a non-FrameWriter argument, and
                // getClass throws NullPointerException for null; every case repeats this pair.
                frameWriter.getClass();
                TypeRef typeRef = TypeConstants2.T;
                frameWriter.invoke("java/lang/Object", typeRef);
                frameWriter.invoke("java/lang/Object", typeRef);
                frameWriter.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // The same three calls in the same order as case 0.
            case 1:
                FrameWriter frameWriter2 = (FrameWriter) obj;
                frameWriter2.getClass();
                TypeRef typeRef2 = TypeConstants2.T;
                frameWriter2.invoke("java/lang/Object", typeRef2);
                frameWriter2.invoke("java/lang/Object", typeRef2);
                frameWriter2.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // Three java/lang/Object invoke calls with T, then returnPrimitive with BOOLEAN and no
            // returnObject.
            case 2:
                FrameWriter frameWriter3 = (FrameWriter) obj;
                frameWriter3.getClass();
                TypeRef typeRef3 = TypeConstants2.T;
                frameWriter3.invoke("java/lang/Object", typeRef3);
                frameWriter3.invoke("java/lang/Object", typeRef3);
                frameWriter3.invoke("java/lang/Object", typeRef3);
                frameWriter3.returnPrimitive(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            // A single invoke naming java/util/function/BiFunction with T passed four times; no
            // return call follows.
            case 3:
                FrameWriter frameWriter4 = (FrameWriter) obj;
                frameWriter4.getClass();
                TypeRef typeRef4 = TypeConstants2.T;
                frameWriter4.invoke("java/util/function/BiFunction", typeRef4, typeRef4, typeRef4, typeRef4);
                return Unit.INSTANCE;
            // One java/lang/Object invoke with T, then BiFunction with T, T, OBJECT, OBJECT, then
            // returnObject with OBJECT; typeRef6 holds OBJECT, so OBJECT appears three times.
            case 4:
                FrameWriter frameWriter5 = (FrameWriter) obj;
                frameWriter5.getClass();
                TypeRef typeRef5 = TypeConstants2.T;
                frameWriter5.invoke("java/lang/Object", typeRef5);
                TypeRef typeRef6 = TypeConstants2.OBJECT;
                frameWriter5.invoke("java/util/function/BiFunction", typeRef5, typeRef5, typeRef6, typeRef6);
                frameWriter5.returnObject("java/lang/Object", typeRef6);
                return Unit.INSTANCE;
            // A java/lang/Object invoke with T, then java/util/function/Function with T three
            // times, then returnObject with java/lang/Object and T.
            case 5:
                FrameWriter frameWriter6 = (FrameWriter) obj;
                frameWriter6.getClass();
                TypeRef typeRef7 = TypeConstants2.T;
                frameWriter6.invoke("java/lang/Object", typeRef7);
                frameWriter6.invoke("java/util/function/Function", typeRef7, typeRef7, typeRef7);
                frameWriter6.returnObject("java/lang/Object", typeRef7);
                return Unit.INSTANCE;
            // A java/lang/Object invoke with T, then BiFunction with T, T, U and OBJECT, then
            // returnObject with OBJECT.
            case 6:
                FrameWriter frameWriter7 = (FrameWriter) obj;
                frameWriter7.getClass();
                TypeRef typeRef8 = TypeConstants2.T;
                TypeRef typeRef9 = TypeConstants2.U;
                frameWriter7.invoke("java/lang/Object", typeRef8);
                frameWriter7.invoke("java/util/function/BiFunction", typeRef8, typeRef8, typeRef9, TypeConstants2.OBJECT);
                frameWriter7.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // Unlike case 6, a second java/lang/Object invoke with U comes before BiFunction,
            // whose arguments become T, U, U and OBJECT.
            case 7:
                FrameWriter frameWriter8 = (FrameWriter) obj;
                frameWriter8.getClass();
                TypeRef typeRef10 = TypeConstants2.T;
                frameWriter8.invoke("java/lang/Object", typeRef10);
                TypeRef typeRef11 = TypeConstants2.U;
                frameWriter8.invoke("java/lang/Object", typeRef11);
                frameWriter8.invoke("java/util/function/BiFunction", typeRef10, typeRef11, typeRef11, TypeConstants2.OBJECT);
                frameWriter8.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // The same sequence as case 0.
            case 8:
                FrameWriter frameWriter9 = (FrameWriter) obj;
                frameWriter9.getClass();
                TypeRef typeRef12 = TypeConstants2.T;
                frameWriter9.invoke("java/lang/Object", typeRef12);
                frameWriter9.invoke("java/lang/Object", typeRef12);
                frameWriter9.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // An invoke naming java/util/function/Predicate with T twice, then returnPrimitive
            // with BOOLEAN.
            case 9:
                FrameWriter frameWriter10 = (FrameWriter) obj;
                frameWriter10.getClass();
                TypeRef typeRef13 = TypeConstants2.T;
                frameWriter10.invoke("java/util/function/Predicate", typeRef13, typeRef13);
                frameWriter10.returnPrimitive(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            // The same sequence as case 0 and case 8.
            case 10:
                FrameWriter frameWriter11 = (FrameWriter) obj;
                frameWriter11.getClass();
                TypeRef typeRef14 = TypeConstants2.T;
                frameWriter11.invoke("java/lang/Object", typeRef14);
                frameWriter11.invoke("java/lang/Object", typeRef14);
                frameWriter11.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // No invoke call; only returnObject naming java/util/Optional with T and U.
            case 11:
                FrameWriter frameWriter12 = (FrameWriter) obj;
                frameWriter12.getClass();
                frameWriter12.returnObject("java/util/Optional", TypeConstants2.T, TypeConstants2.U);
                return Unit.INSTANCE;
            // A java/lang/Object invoke with U, then returnObject naming java/util/Optional with T
            // and U.
            case 12:
                FrameWriter frameWriter13 = (FrameWriter) obj;
                frameWriter13.getClass();
                TypeRef typeRef15 = TypeConstants2.U;
                frameWriter13.invoke("java/lang/Object", typeRef15);
                frameWriter13.returnObject("java/util/Optional", TypeConstants2.T, typeRef15);
                return Unit.INSTANCE;
            // A java/lang/Object invoke with OBJECT rather than T, then the same Optional return
            // with T and U as case 11.
            case 13:
                FrameWriter frameWriter14 = (FrameWriter) obj;
                frameWriter14.getClass();
                frameWriter14.invoke("java/lang/Object", TypeConstants2.OBJECT);
                frameWriter14.returnObject("java/util/Optional", TypeConstants2.T, TypeConstants2.U);
                return Unit.INSTANCE;
            // Only returnObject with java/lang/Object and U.
            case 14:
                FrameWriter frameWriter15 = (FrameWriter) obj;
                frameWriter15.getClass();
                frameWriter15.returnObject("java/lang/Object", TypeConstants2.U);
                return Unit.INSTANCE;
            // Only an invoke naming java/util/function/Consumer with T and U; no return call.
            case 15:
                FrameWriter frameWriter16 = (FrameWriter) obj;
                frameWriter16.getClass();
                frameWriter16.invoke("java/util/function/Consumer", TypeConstants2.T, TypeConstants2.U);
                return Unit.INSTANCE;
            // Only returnObject with java/lang/Object and OBJECT.
            case 16:
                FrameWriter frameWriter17 = (FrameWriter) obj;
                frameWriter17.getClass();
                frameWriter17.returnObject("java/lang/Object", TypeConstants2.OBJECT);
                return Unit.INSTANCE;
            // One java/lang/Object invoke with T, then returnPrimitive with BOOLEAN.
            case 17:
                FrameWriter frameWriter18 = (FrameWriter) obj;
                frameWriter18.getClass();
                frameWriter18.invoke("java/lang/Object", TypeConstants2.T);
                frameWriter18.returnPrimitive(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            // Two java/lang/Object invoke calls with T, then returnPrimitive with BOOLEAN.
            case 18:
                FrameWriter frameWriter19 = (FrameWriter) obj;
                frameWriter19.getClass();
                TypeRef typeRef16 = TypeConstants2.T;
                frameWriter19.invoke("java/lang/Object", typeRef16);
                frameWriter19.invoke("java/lang/Object", typeRef16);
                frameWriter19.returnPrimitive(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            // A single java/lang/Object invoke with T and no return call.
            case 19:
                FrameWriter frameWriter20 = (FrameWriter) obj;
                frameWriter20.getClass();
                frameWriter20.invoke("java/lang/Object", TypeConstants2.T);
                return Unit.INSTANCE;
            // Only returnObject naming java/util/stream/Stream with T passed twice.
            case 20:
                FrameWriter frameWriter21 = (FrameWriter) obj;
                frameWriter21.getClass();
                TypeRef typeRef17 = TypeConstants2.T;
                frameWriter21.returnObject("java/util/stream/Stream", typeRef17, typeRef17);
                return Unit.INSTANCE;
            // Two java/lang/Object invoke calls with T and no return call.
            case 21:
                FrameWriter frameWriter22 = (FrameWriter) obj;
                frameWriter22.getClass();
                TypeRef typeRef18 = TypeConstants2.T;
                frameWriter22.invoke("java/lang/Object", typeRef18);
                frameWriter22.invoke("java/lang/Object", typeRef18);
                return Unit.INSTANCE;
            // One java/lang/Object invoke with T, then returnObject with java/lang/Object and T.
            case 22:
                FrameWriter frameWriter23 = (FrameWriter) obj;
                frameWriter23.getClass();
                TypeRef typeRef19 = TypeConstants2.T;
                frameWriter23.invoke("java/lang/Object", typeRef19);
                frameWriter23.returnObject("java/lang/Object", typeRef19);
                return Unit.INSTANCE;
            // Two java/lang/Object invoke calls with T, then returnObject with java/lang/Object
            // and T.
            case 23:
                FrameWriter frameWriter24 = (FrameWriter) obj;
                frameWriter24.getClass();
                TypeRef typeRef20 = TypeConstants2.T;
                frameWriter24.invoke("java/lang/Object", typeRef20);
                frameWriter24.invoke("java/lang/Object", typeRef20);
                frameWriter24.returnObject("java/lang/Object", typeRef20);
                return Unit.INSTANCE;
            // Only returnObject with java/lang/Object and T.
            case 24:
                FrameWriter frameWriter25 = (FrameWriter) obj;
                frameWriter25.getClass();
                frameWriter25.returnObject("java/lang/Object", TypeConstants2.T);
                return Unit.INSTANCE;
            // The same Stream return as case 20.
            case 25:
                FrameWriter frameWriter26 = (FrameWriter) obj;
                frameWriter26.getClass();
                TypeRef typeRef21 = TypeConstants2.T;
                frameWriter26.returnObject("java/util/stream/Stream", typeRef21, typeRef21);
                return Unit.INSTANCE;
            // Only an invoke naming java/util/function/UnaryOperator with T twice; no return call.
            case 26:
                FrameWriter frameWriter27 = (FrameWriter) obj;
                frameWriter27.getClass();
                TypeRef typeRef22 = TypeConstants2.T;
                frameWriter27.invoke("java/util/function/UnaryOperator", typeRef22, typeRef22);
                return Unit.INSTANCE;
            // The same single invoke as case 19.
            case 27:
                FrameWriter frameWriter28 = (FrameWriter) obj;
                frameWriter28.getClass();
                frameWriter28.invoke("java/lang/Object", TypeConstants2.T);
                return Unit.INSTANCE;
            // The same single invoke as case 19 and case 27.
            case 28:
                FrameWriter frameWriter29 = (FrameWriter) obj;
                frameWriter29.getClass();
                frameWriter29.invoke("java/lang/Object", TypeConstants2.T);
                return Unit.INSTANCE;
            // Reached by any $id outside 0 to 28, including negative bytes; it makes the same call
            // as case 24.
            default:
                FrameWriter frameWriter30 = (FrameWriter) obj;
                frameWriter30.getClass();
                frameWriter30.returnObject("java/lang/Object", TypeConstants2.T);
                return Unit.INSTANCE;
        }
    }
}
