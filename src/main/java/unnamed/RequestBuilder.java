/*
 * Base for builders whose single abstract step, build, yields a BuildResult.
 */
package unnamed;

public abstract class RequestBuilder extends BaseBuilder {
    public RequestBuilder() {}

    public abstract BuildResult build();
}
