/*
 * Contract with one method returning an Object, extending SourceElement.
 */
package unnamed;

public interface ValueProvider extends SourceElement {
    Object provide();
}
