/*
 * Contract for a source that supplies an ItemContent and reports whether it is ready.
 */
package unnamed;

public interface ItemSource {

    ItemContent getContent();

    boolean isReady();

}
