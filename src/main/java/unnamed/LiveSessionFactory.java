/*
 * Function0 whose kind byte, fixed at construction, selects what invoke returns. Kinds 0 to 18
 * construct new serializers on every call from ElementSerializer, TypedSerializer,
 * CollectionSerializer, EntrySerializer and related types. Kinds 19 to 26 return the result of
 * a(), b() or c() on Internal classes nested in Firebase AI live types. Kind 27 returns null, kind
 * 28 returns EmptyValue, and any other kind returns FallbackValue.
 */
package unnamed;

import com.google.firebase.ai.type.LiveClientSetupMessage;
import com.google.firebase.ai.type.LiveGenerationConfig;
import com.google.firebase.ai.type.LiveServerToolCall;
import com.google.firebase.ai.type.LiveServerToolCallCancellation;
import com.google.firebase.ai.type.LiveSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveSessionFactory implements Function0 {
    /**
     * Only the values 0 to 28 have their own cases. Anything else, including negative bytes, goes
     * to the default.
     */
    public final byte kind;

    public LiveSessionFactory(byte i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Several kinds build the same shape. Kinds 1, 5, 11 and 17 give a bare
                // ElementSerializer. Kinds 2 and 8 give a TypedSerializer. Kinds 3, 6, 7 and 9
                // give a collection of TypedSerializer. Kinds 16 and 18 give an entry serializer
                // with StringKinds keys and ElementSerializer values.
                return new CollectionSerializer(new ElementSerializer(), (byte) 0);
            case 1:
                return new ElementSerializer();
            case 2:
                return new TypedSerializer(SerializerTypes.DEFAULT);
            case 3:
                return new CollectionSerializer(new TypedSerializer(SerializerTypes.DEFAULT), (byte) 0);
            case 4:
                // The element serializer is passed through BitUtils.wrap before it goes into the
                // collection.
                return new CollectionSerializer(BitUtils.wrap(new ElementSerializer()), (byte) 0);
            case 5:
                return new ElementSerializer();
            case 6:
                return new CollectionSerializer(new TypedSerializer(SerializerTypes.DEFAULT), (byte) 0);
            case 7:
                return new CollectionSerializer(new TypedSerializer(SerializerTypes.DEFAULT), (byte) 0);
            case 8:
                return new TypedSerializer(SerializerTypes.DEFAULT);
            case 9:
                return new CollectionSerializer(new TypedSerializer(SerializerTypes.DEFAULT), (byte) 0);
            case 10:
                // EntrySerializer takes the key serializer first and the value serializer second.
                // Entries always pass byte 1 here, and collections pass byte 0.
                return new EntrySerializer(StringKinds.INSTANCE, new TypedSerializer(SerializerTypes.DEFAULT), (byte) 1);
            case 11:
                return new ElementSerializer();
            case 12:
                return new CollectionSerializer(ObjectSerializers.INSTANCE, (byte) 0);
            case 13:
                StringKinds stringKinds = StringKinds.INSTANCE;
                // One StringKinds instance serves as both key and value serializer.
                return new EntrySerializer(stringKinds, stringKinds, (byte) 1);
            case 14:
                // The factory is read from ConfigHolder on every call, and getClass throws
                // NullPointerException if it is null. The builder's settings go to the factory,
                // and the created config, the builder and true are then bundled into the
                // serializer.
                ConfigFactory configFactory = (ConfigFactory) ConfigHolder.factory.getValue();
                configFactory.getClass();
                ConfigBuilder builder = new ConfigBuilder();
                Unit unit = Unit.INSTANCE;
                return new ConfigSerializer(new ConfigBundle(configFactory.create(builder.settings), builder, true));
            case 15:
                return new FixedSerializer(3);
            case 16:
                return new EntrySerializer(StringKinds.INSTANCE, new ElementSerializer(), (byte) 1);
            case 17:
                return new ElementSerializer();
            case 18:
                return new EntrySerializer(StringKinds.INSTANCE, new ElementSerializer(), (byte) 1);
            case 19:
                return LiveClientSetupMessage.Internal.LiveClientSetup.a();
            case 20:
                return LiveClientSetupMessage.Internal.LiveClientSetup.b();
            case 21:
                return LiveClientSetupMessage.Internal.LiveClientSetup.c();
            case 22:
                return LiveGenerationConfig.Internal.a();
            case 23:
                return LiveServerToolCall.Internal.a();
            case 24:
                return LiveServerToolCallCancellation.Internal.a();
            case 25:
                return LiveSession.LiveClientContent.Internal.LiveClientContentData.a();
            case 26:
                return LiveSession.LiveClientToolResponse.Internal.LiveClientToolResponseData.a();
            case 27:
                // Kind 27 returns null rather than an object, so callers of that kind must accept
                // null.
                return null;
            case 28:
                return EmptyValue.INSTANCE;
            default:
                return FallbackValue.INSTANCE;
        }
    }
}
