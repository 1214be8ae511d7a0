package unnamed;

import java.util.List;

public final class ConfigRecord {
    public final short version;

    public final String host;
    public final String path;

    public final DreamMood settings;

    public final Integer minPort;
    public final Integer maxPort;

    public final boolean allowCache;
    public final boolean allowRetry;
    public final boolean secure;

    public final List headers;
    public final boolean followRedirects;

    public final String label;
    public final String description;

    public ConfigRecord(
            long version,
            String host,
            String path,
            DreamMood settings,
            Integer minPort,
            Integer maxPort,
            List headers,
            String label,
            String description,
            int mask) {
        // dealing with optional parameters
        boolean allowCache = ((mask & 0x40) == 0) ? true : false;
        boolean allowRetry = ((mask & 0x80) == 0) ? true : false;
        boolean secure = ((mask & 0x100) == 0) ? true : false;
        boolean followRedirects = ((mask & 0x400) == 0) ? true : false;
        String _null = ((mask & 0x1000) != 0) ? null: description;

        this.version = (short) version;
        this.host = host;
        this.path = path;
        this.settings = settings;
        this.minPort = minPort;
        this.maxPort = maxPort;
        this.allowCache = allowCache;
        this.allowRetry = allowRetry;
        this.secure = secure;
        this.headers = headers;
        this.followRedirects = followRedirects;
        this.label = label;
        this.description = _null;
    }

}
