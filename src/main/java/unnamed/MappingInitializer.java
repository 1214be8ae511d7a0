/*
 * Builds one of two values from the built-ins, chosen by the kind byte. Kind 0 gives four packages
 * from the built-ins module. Any other kind walks every primitive kind and resolves its element
 * and array classes by name. It then fills three maps: primitive to array type, element type to
 * array type, and array type back to element type.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class MappingInitializer implements Function0 {
    // Selects which value invoke() builds
    public final byte kind;
    public final BuiltIns builtIns;

    public MappingInitializer(BuiltIns builtIns, byte kind) {
        this.kind = kind;
        this.builtIns = builtIns;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                EnumMap enumMap = new EnumMap(PrimitiveKind.class);
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                PrimitiveKind[] kinds = PrimitiveKind.values();
                int count = kinds.length;
                int index = 0;
                while (index < count) {
                    PrimitiveKind primitive = kinds[index];
                    String elementName = primitive.elementName.asString();
                    // A null name or type is reported with a code; if that call returns, throw
                    // null ends the method with a NullPointerException.
                    if (elementName == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    KotlinTypeRef elementType = this.builtIns.getBuiltInClass(elementName).defaultType();
                    if (elementType == null) {
                        BuiltIns.reportNull(48);
                        throw null;
                    }
                    String arrayName = primitive.arrayName.asString();
                    if (arrayName == null) {
                        BuiltIns.reportNull(47);
                        throw null;
                    }
                    KotlinTypeRef arrayType = this.builtIns.getBuiltInClass(arrayName).defaultType();
                    if (arrayType == null) {
                        BuiltIns.reportNull(48);
                        throw null;
                    }
                    ((AbstractMap) enumMap).put((Object) primitive, (Object) arrayType);
                    hashMap.put(elementType, arrayType);
                    hashMap2.put(arrayType, elementType);
                    index++;
                }
                return new PrimitiveTypeMaps(enumMap, hashMap, hashMap2);
            }
            case 0: {
                // The four packages come back in this fixed order as a fixed-size list.
                return Arrays.asList(new PackageRef[]{this.builtIns.module().packageFor(RootPackage.FIRST_PACKAGE), this.builtIns.module().packageFor(RootPackage.SECOND_PACKAGE), this.builtIns.module().packageFor(RootPackage.THIRD_PACKAGE), this.builtIns.module().packageFor(RootPackage.FOURTH_PACKAGE)});
            }
        }
    }
}
