/*
 * Bundles one of two deferred jobs into a `Callable`, picking the job with a `kind` byte set by
 * the constructor. Kind 0 builds a map of values under the engine's monitor, has the engine turn
 * the map into a string and returns it, with empty-string fallbacks. Kind 1 forwards three stored
 * arguments to a call on its receiver and returns null. The four generic fields hold different
 * types per kind, and `call` casts them back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    /**
     * 0 for the first constructor, 1 for the second; `call` treats any value other than 0 as the
     * second job.
     */
    public final byte kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * `tag` is accepted but not stored, so it plays no part in `call`.
     */
    public CallableTask(ads_mobile_sdk.al3 context, Context actuallyEnabled, String tag, View vScroller, Activity context2) {
        this.kind = 0;
        this.receiver = context;
        this.first = actuallyEnabled;
        this.second = vScroller;
        this.third = context2;
    }

    public CallableTask(ads_mobile_sdk.wr3 context, ads_mobile_sdk.zx2 tagId, byte[] signals, byte[] environment) {
        this.kind = 1;
        this.receiver = context;
        this.first = tagId;
        this.second = signals;
        this.third = environment;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ads_mobile_sdk.al3 collector = (ads_mobile_sdk.al3) this.receiver;
                Context context = (Context) this.first;
                View view = (View) this.second;
                Activity activity = (Activity) this.third;
                // A null engine is logged as an event and yields an empty string instead of an
                // exception.
                ads_mobile_sdk.sv1 engine = collector.a.a();
                String signals;
                if (engine == null) {
                    collector.d.b(ads_mobile_sdk.ir0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    signals = "";
                } else {
                    // Building the map, encoding it and the optional clear all happen while
                    // holding the engine's lock, so concurrent calls on the same engine do not
                    // interleave.
                    synchronized (engine) {
                        ads_mobile_sdk.qo0 state = engine.b;
                        ads_mobile_sdk.oy3 timing = state.c;
                        ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_DG_ENGINE_COMPOSE_STATE;
                        ads_mobile_sdk.lx3 trace = new ads_mobile_sdk.lx3(eventId, timing.b, timing.a);
                        HashMap map;
                        // Each contributor in the source set writes into the same fresh map in
                        // set-iteration order; a later contributor can overwrite an earlier one's
                        // key.
                        try {
                            trace.b();
                            ads_mobile_sdk.cr3 sources = state.b;
                            Context appContext = state.a;
                            sources.getClass();
                            map = new HashMap<>();
                            for (SignalContributor contributor : (Set<SignalContributor>) sources.a) {
                                contributor.contribute(map, appContext, null);
                            }
                            state.a(map);
                        } finally {
                            trace.a();
                        }
                        // These fixed entries are put after the contributors run, so they replace
                        // any contributor value under the same keys.
                        map.put("f", "v");
                        map.put("ctx", context);
                        map.put("aid", null);
                        map.put("view", view);
                        map.put("act", activity);
                        byte[] bytes = engine.a(map);
                        // When the engine's flag is set, the map is emptied after encoding, which
                        // drops the references to the context, view and activity it held.
                        if (engine.d) {
                            map.clear();
                        }
                        signals = ads_mobile_sdk.sv1.a(bytes);
                    }
                    // A null result from the conversion is logged as a separate event and mapped
                    // to an empty string, so the caller never gets null from this branch.
                    if (signals == null) {
                        collector.d.b(ads_mobile_sdk.ir0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
                        signals = "";
                    }
                }
                return signals;
            }
            // Kind 1 returns nothing; any effect of the call is on the receiver's side.
            default:
                ((ads_mobile_sdk.wr3) this.receiver).a.a((ads_mobile_sdk.zx2) this.first, (byte[]) this.second, (byte[]) this.third);
                return null;
        }
    }
}
