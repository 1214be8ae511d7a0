/*
 * Extends Marker and declares no members of its own.
 */
package unnamed;

public interface ChainedMarker extends Marker {
}
