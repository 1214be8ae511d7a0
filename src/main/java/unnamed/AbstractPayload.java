/*
 * Abstract subclass of PayloadBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractPayload extends PayloadBase {}
