/*
 * An immutable request snapshot holding a config, a transport, headers and a status code. The
 * base-request getters return the fields as given, and there is no getter for the transport.
 */
package unnamed;

public final class TokenizedRequest extends BaseRequest {
    public final RequestConfig config;
    public final TaggedHolder transport;
    public final HeaderBlock headers;
    /**
     * Boxed, so the status code may be null.
     */
    public final Integer statusCode;

    public TokenizedRequest(RequestConfig requestConfig, TaggedHolder taggedHolder, HeaderBlock headerBlock, Integer num) {
        this.config = requestConfig;
        this.transport = taggedHolder;
        this.headers = headerBlock;
        this.statusCode = num;
    }

    @Override
    public final HeaderBlock getHeaders() {
        return this.headers;
    }

    @Override
    public final Integer getStatusCode() {
        return this.statusCode;
    }

    @Override
    public final ConfigSource getConfig() {
        return this.config;
    }
}
