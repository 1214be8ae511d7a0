/*
 * Holds five shared Converter instances, each built from a GetterFn and a second function with
 * kind 4. They differ only in the byte codes that select those functions.
 */
package unnamed;

public abstract class Converters {

    public static final Converter offsetConverter = new Converter(
            new GetterFn((byte) 4),
            new SetterFn((byte) 28),
            ((byte) 4));

    public static final Converter sizeConverter = new Converter(
            new GetterFn((byte) 3),
            new SetterFn((byte) 27),
            ((byte) 4));

    /**
     * Unlike the other four, this converter pairs its GetterFn with a FunctionDispatcher rather
     * than a SetterFn.
     */
    public static final Converter insetsConverter = new Converter(
            new GetterFn((byte) 6),
            new FunctionDispatcher((byte) 0),
            ((byte) 4));

    public static final Converter rectConverter = new Converter(
            new GetterFn((byte) 5),
            new SetterFn((byte) 29),
            ((byte) 4));

    public static final Converter positionConverter = new Converter(
            new GetterFn((byte) 2),
            new SetterFn(((byte) 26)),
            ((byte) 4));
}
