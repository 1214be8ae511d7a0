/*
 * Holds three static values, created once when the class initialises and shared by every reader.
 */
package unnamed;

public abstract class ChannelDefaults2 {
    public static final DelayFlow sharedBuffer = ActionRunner.create(0, 7, null);
    public static final ChannelConfig sharedBufferConfig = new ChannelConfig((byte) 5);
    public static final SharedFlowConfig sharedFlowDefaults = UiHelpers.createConfig();
}
