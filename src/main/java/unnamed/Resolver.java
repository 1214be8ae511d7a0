/*
 * Maps a ResolverKey to an untyped resolved value.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolverKey key);
}
