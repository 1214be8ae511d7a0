/*
 * Creates view-model instances through ViewModelCreator. The overload that takes extras and the
 * one that takes a Kotlin class both end in provide, so the creation extras never reach the
 * creator.
 */
package unnamed;

public class DefaultProviderFactory implements ViewModelFactory {
    public static DefaultProviderFactory INSTANCE;

    @Override
    public ViewModelInstance provide(Class modelClass) {
        return ViewModelCreator.create(modelClass);
    }

    @Override
    public ViewModelInstance provideWith(Class cls, CreationExtras extras) {
        return provide(cls);
    }

    @Override
    public final ViewModelInstance provideFor(KClassRef key, CreationExtras extras) {
        // getClass() throws NullPointerException on a null key before the conversion runs.
        key.getClass();
        return provideWith(ModelClassKotlin.toJavaClass(key), extras);
    }
}
