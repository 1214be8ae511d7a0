package unnamed;

public abstract class LineSeparatorConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        System.lineSeparator();
    }
}
