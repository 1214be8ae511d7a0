/*
 * Declares one collect call that takes an Emitter and a Kotlin Continuation and returns an Object.
 */
package unnamed;

public interface Collector {
    Object collect(Emitter emitter, kotlin.coroutines.Continuation continuation);
}
