/*
 * Registers AES-SIV support with the global registries once, when the class is first initialized.
 * The legacy wrapper and constructor are registered first, and a guard may then stop early.
 * Otherwise, if the FIPS check allows it, the serializers, parsers, primitive constructor, named
 * parameters, key creator, key deriver and key manager are registered in that order. If the check
 * fails, an unsupported error is raised instead.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class AesSivRegistration {
    static {
        int i = TinkInit.READY;
        try {
            registerAesSiv();
        } catch (GeneralSecurityException e) {
            // A registration failure becomes a class initialization error, so later uses of the
            // class fail as well.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void registerAesSiv() throws GeneralSecurityException {
        PrimitiveRegistry primitiveRegistry = PrimitiveRegistry.GLOBAL;
        primitiveRegistry.registerWrapper(LegacyPrimitives.WRAPPER);
        primitiveRegistry.registerConstructor(LegacyPrimitives.CONSTRUCTOR);
        // When the guard skips, only the legacy wrapper and constructor stay registered.
        if (RegistrationGuard.skip()) {
            return;
        }
        PrimitiveConstructor primitiveConstructor = AesSivKeyManager.PRIMITIVE_CONSTRUCTOR;
        ErrorStatus errorStatus = ErrorStatus.NO_PREFIX_TYPE_E;
        if (FipsSupport.isCompatible(1)) {
            ProtoSerializer protoSerializer = AesSivSerialization.PARAMETERS_SERIALIZER;
            ProtoSerializationRegistry serializationRegistry = ProtoSerializationRegistry.GLOBAL;
            serializationRegistry.registerParametersSerializer(AesSivSerialization.PARAMETERS_SERIALIZER);
            serializationRegistry.registerParametersParser(AesSivSerialization.PARAMETERS_PARSER);
            serializationRegistry.registerKeySerializer(AesSivSerialization.KEY_SERIALIZER);
            serializationRegistry.registerKeyParser(AesSivSerialization.KEY_PARSER);
            primitiveRegistry.registerConstructor(AesSivKeyManager.PRIMITIVE_CONSTRUCTOR);
            ParametersRegistry parametersRegistry = ParametersRegistry.GLOBAL;
            HashMap hashMap = new HashMap();
            hashMap.put("", AesSivDefaults.DEFAULT);
            // The empty name maps to the shared default, and the raw name maps to parameters built
            // from 64 and the no-prefix status.
            hashMap.put("AES256_SIV_RAW", new AesSivParameters(64, errorStatus));
            // The registry receives an unmodifiable view of the map, not the mutable map itself.
            parametersRegistry.registerAll(Collections.unmodifiableMap(hashMap));
            KeyCreationRegistry.GLOBAL.register(AesSivKeyManager.KEY_CREATOR, AesSivParameters.class);
            KeyDerivationRegistry.GLOBAL.register(AesSivParameters.class, AesSivKeyManager.KEY_DERIVER);
            KeyManagerRegistry.GLOBAL.register(AesSivKeyManager.KEY_MANAGER, true);
            return;
        }
        // Reached only when the FIPS check fails.
        SecurityErrors.unsupported("Registering AES SIV is not supported in FIPS mode");
    }
}
