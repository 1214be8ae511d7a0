/*
 * Lite protocol-buffer message with a priority and four string fields. A single default instance
 * is created and registered with GeneratedMessageLite when the class loads. The s method maps
 * operation numbers to a new message, a builder, the default or other values.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite {
    private static final ConfigMessage defaultInstance = new ConfigMessage();
    private int bitField;
    private int priority;
    private String name;
    private String description;
    private String title;
    private String url;

    /**
     * All four strings start empty rather than null, so getUrl on a fresh message never returns
     * null.
     */
    public ConfigMessage() {
        this.name = "";
        this.description = "";
        this.title = "";
        this.url = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object s(int method) {
        // The switch is on method minus one: 4 gives a new empty message, 5 a builder seeded from
        // the default, 6 the default itself, and anything outside 3 to 7 gives null.
        switch (method - 1) {
            case 2: {
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.m(ConfigMessage.class);
            default:
                return null;
        }
    }

    public final int getPriority() {
        return this.priority;
    }

    public final String getUrl() {
        return this.url;
    }
}
