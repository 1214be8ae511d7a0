/*
 * Abstract, cloneable base that declares build and two merge methods, with unknownFields starting
 * at cm0.a.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable, ItemSource {
    public abstract n2 build();

    public abstract MessageBuilder mergeFromMessage(TypeDescriptorBase message);

    public abstract MessageBuilder mergeFromStream(xw0 input, wk2 extensionRegistry);

    public cm0 unknownFields = cm0.a;

}
