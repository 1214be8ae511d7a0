/*
 * Returns a new ProvidedViewModel on every create call, after a null check on the class reference
 * only.
 */
package unnamed;

public final class ProviderFactory implements ViewModelFactory {
    @Override
    public final ViewModelInstance create(KClassRef kClassRef, CreationArgs creationArgs) {
        kClassRef.getClass();
        return new ProvidedViewModel();
    }
}
