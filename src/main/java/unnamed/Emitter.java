package unnamed;

/**
 * A generic interface for something that sends data.
 */
public interface Emitter {

    Object emit(Object data, kotlin.coroutines.Continuation continuation);
}
