package unnamed;

public abstract class LevelLookup {
    public static final MapBuilder levelMap;

    static {
        MapBuilder builder = new MapBuilder();
        builder.put(ZeroLevelA.INSTANCE, 0);
        builder.put(ZeroLevelB.INSTANCE, 0);
        builder.put(OneLevelA.INSTANCE, 1);
        builder.put(OneLevelB.INSTANCE, 1);
        builder.put(TwoLevel.INSTANCE, 2);
        levelMap = builder.build();
    }
}
