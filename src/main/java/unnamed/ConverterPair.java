/*
 * Builds one kind-26 Converter from a caller-supplied pair of ConverterFn functions.
 */
package unnamed;

public final class ConverterPair {

    public final Converter converter;

    public ConverterPair(final ConverterFn from, final ConverterFn to) {
        this.converter = new Converter(from, to, ((byte) 26));
    }
}
