package unnamed;

public abstract class LogSite implements LogSiteInterface {

    public static final NoOpLogSiteInfo NO_OP_SITE = new NoOpLogSiteInfo();

    public String getClassName() {
        return "<unknown class>";
    }

    public String getMethodName() {
        return "<unknown method>";
    }

    public int getLineNumber() {
        return 0;
    }

    public String getFileName() {
        return null;
    }

    public String getFilePath() {
        return null;
    }

    @Override
    public final String toString() {
        // Null file name and path are left out, so the defaults print "LogSite{ class=<unknown
        // class>, method=<unknown method>, line=0 }".
        StringBuilder builder = new StringBuilder("LogSite{ class=");
        builder.append(getClassName());
        builder.append(", method=");
        builder.append(getMethodName());
        builder.append(", line=");
        builder.append(getLineNumber());
        if (getFileName() != null) {
            builder.append(", file=");
            builder.append(getFileName());
        }
        if (getFilePath() != null) {
            builder.append(", filePath=");
            builder.append(getFilePath());
        }
        builder.append(" }");
        return builder.toString();
    }
}
