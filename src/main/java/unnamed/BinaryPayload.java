/*
 * Abstract payload whose subclasses must return their contents as a byte array.
 */
package unnamed;

public abstract class BinaryPayload extends PayloadBase {
    public abstract byte[] toByteArray();
}
