/*
 * A base coroutine dispatcher that is also a context element stored under the dispatcher key.
 * Dispatching and yielding are passed on to shared helpers, and isDispatchNeeded returns false
 * only for the unconfined subclass. get and minusKey accept either the plain dispatcher key or a
 * subtype key. A subtype key matches when it is this element's key or its topmost key is, and its
 * cast function then decides whether this element counts as present. limitedParallelism validates
 * the count before wrapping this dispatcher in a limited one.
 */
package unnamed;

public abstract class AbstractDispatcher extends AbstractContextElement implements ContextElement {

    /**
     * Subtype key built on the dispatcher key; get and minusKey compare against keys of this kind.
     */
    public static final SubtypeContextKey DEFAULT_KEY = new SubtypeContextKey(RealmValueHelper.dispatcherKey, new ElementCaster((byte) 23));

    public AbstractDispatcher() {
        super(RealmValueHelper.dispatcherKey);
    }

    public void dispatchTo(CoroutineContext coroutineContext, Runnable runnable) {
        DispatcherProvider.DEFAULT.dispatchTo(coroutineContext, runnable);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        // A null key throws NullPointerException here, before any comparison.
        contextKey.getClass();
        if (contextKey instanceof SubtypeContextKey) {
            SubtypeContextKey subtypeKey = (SubtypeContextKey) contextKey;
            ContextKey key = getKey();
            if (key != subtypeKey && subtypeKey.topmostKey != key) {
                return null;
            }
            // The key's cast function decides the result; a null return fails the instanceof test
            // below, so get returns null.
            ContextElement element = (ContextElement) subtypeKey.safeCast.invoke(this);
            if (!(element instanceof ContextElement)) {
                return null;
            }
            return element;
        } else {
            // A plain key matches only when it is the dispatcher key itself, compared by identity.
            if (RealmValueHelper.dispatcherKey == contextKey) {
                return this;
            }
            return null;
        }
    }

    public void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        ActionBinder.defaultYield(this, coroutineContext, runnable);
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // Every subclass except the unconfined one reports true unless it overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    public AbstractDispatcher limitedParallelism(int i, String str) {
        // The count is validated before the wrapper is built; the name is passed on unchanged.
        ActionRunner.checkParallelism(i);
        return new LimitedDispatcher(this, i, str);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        if (contextKey instanceof SubtypeContextKey) {
            SubtypeContextKey subtypeKey = (SubtypeContextKey) contextKey;
            ContextKey key = getKey();
            if (key != subtypeKey && subtypeKey.topmostKey != key) {
                return this;
            }
            // A matching subtype key whose cast yields null leaves the context unchanged;
            // otherwise removing this single element leaves the empty context.
            if ((ContextElement) subtypeKey.safeCast.invoke(this) == null) {
                return this;
            }
        } else {
            if (RealmValueHelper.dispatcherKey != contextKey) {
                return this;
            }
        }
        return EmptyContext.INSTANCE;
    }

    @Override
    public String toString() {
        // For example, a class named MyDispatcher prints as MyDispatcher@ followed by its hex
        // identity hash.
        return getClass().getSimpleName() + '@' + AppHelpersKt.hexIdentityHash(this);
    }
}
