/*
 * Coroutine context element that carries a name and is registered under the shared Key. Two
 * instances are equal when their names match, and hashCode follows the name so it agrees with
 * equals.
 */
package unnamed;

public final class CoroutineName extends AbstractContextElement {

    public static final CoroutineNameKey Key = new CoroutineNameKey((byte) 26);
    public final String name;

    public CoroutineName(String name) {
        super(Key);
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof CoroutineName) && name.equals(((CoroutineName) other).name));
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + name + ')';
    }
}
