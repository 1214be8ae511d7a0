/*
 * Keeps the locals of a suspended SyncApi.request call across its suspension points. invokeSuspend
 * stores the resumed result and sets the sign bit of label to mark a resumption. It then re-enters
 * request with this continuation instead of fresh arguments.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncApi;
import kotlin.jvm.functions.Function2;

public final class SyncContinuation4 extends ContinuationImpl {
    public boolean retried;
    public Object result;
    public int label;
    public String path;
    public String key;
    public String value;
    public Function2 onResponse;
    public SyncApi api;
    public SyncCall call;
    public short attempt;
    public final SyncApi this$0;

    public SyncContinuation4(SyncApi syncApi, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(null, null, 0, null, null, this);
    }
}
