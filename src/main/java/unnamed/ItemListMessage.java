/*
 * Protobuf-lite message holding a repeated items list. A shared default instance is registered at
 * class load and serves as the prototype for parsing. dynamicMethod answers the runtime's requests
 * by number, and parseFrom hands the bytes to the lite partial parser.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.util.List;

public final class ItemListMessage extends MessageLiteBase {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private ProtoList items;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        LiteMessage.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public ItemListMessage() {
        // Starts with the shared empty list rather than null.
        this.items = ProtoArrayList.EMPTY;
    }

    public static ItemListMessage parseFrom(byte[] bArr, ExtensionRegistry registry) throws zzagl {
        return (ItemListMessage) LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, bArr, registry);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int method) {
        // Subtracting one shifts the numbering: method 3 reaches case 2 and returns the schema
        // info, method 6 returns the default instance, and unknown numbers return null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ItemListMessage.class);
            default:
                return null;
        }
    }

    public final List getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }
}
