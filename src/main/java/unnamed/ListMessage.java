/*
 * Protobuf-lite message with a single repeated item list, registered once with its default
 * instance at class load.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends MessageLiteBase {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one before matching. So i = 3 selects schema info, i = 4
        // a new message, i = 7 the parser, and 1, 2 or unmatched values give null.
        switch (i - 1) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ListItem.class});
            case 0:
            case 1:
            default:
                return null;
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ListMessage.class);
        }
    }

    public final List getItems() {
        return this.items;
    }

    public final int getItemsCount() {
        return items.size();
    }
}
