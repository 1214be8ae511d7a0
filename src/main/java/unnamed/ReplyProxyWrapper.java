/*
 * Holds one JsReplyProxyBoundaryInterface, fixed at construction, and adds no behaviour of its
 * own.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyWrapper {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public ReplyProxyWrapper(JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface) {
        super();
        this.replyProxy = jsReplyProxyBoundaryInterface;
    }
}
