/*
 * Builds a message by keeping a working message beside an immutable default instance. The working
 * message starts as whatever defaultInstance.dynamicMethod(4) returns. ensureMutable swaps in a
 * fresh object of that kind, with the current contents merged in, when the held one is not
 * mutable. build and clone both make the held message immutable through its schema before handing
 * it out.
 */
package unnamed;

import org.chromium.net.internal.com.google.protobuf.zzcm;

public abstract class AbstractMessageBuilder implements Cloneable {
    public final MessageType defaultInstance;
    public MessageType message;

    public AbstractMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is rejected: the error is reported, then throw null raises a
        // NullPointerException.
        if (defaultInstance.isMutable()) {
            ErrorReporter.report("Default instance must be immutable.");
            throw null;
        }
        this.message = (MessageType) defaultInstance.dynamicMethod(4);
    }

    public final MessageType build() {
        boolean mutable = this.message.isMutable();
        MessageType result = this.message;
        if (mutable) {
            result.getClass();
            SchemaRegistry.INSTANCE.schemaFor(result.getClass()).makeImmutable(result);
            result.makeImmutable();
            result = this.message;
        }
        result.getClass();
        // A result that is not initialised is rejected with zzcm, even after it has been made
        // immutable.
        if (!MessageType.isInitialized(result, true)) {
            throw new zzcm();
        }
        return result;
    }

    public final void ensureMutable() {
        if (!this.message.isMutable()) {
            MessageType copy = (MessageType) this.defaultInstance.dynamicMethod(4);
            MessageType message = this.message;
            SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, message);
            this.message = copy;
        }
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.dynamicMethod(5);
        boolean mutable = this.message.isMutable();
        MessageType result = this.message;
        if (mutable) {
            result.getClass();
            SchemaRegistry.INSTANCE.schemaFor(result.getClass()).makeImmutable(result);
            result.makeImmutable();
            result = this.message;
        }
        // The clone and this builder now hold the same message object.
        builder.message = result;
        return builder;
    }
}
