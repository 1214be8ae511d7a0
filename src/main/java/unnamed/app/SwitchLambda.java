package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's part of the merged SwitchLambda (the whole file, left out of the build, is
 * unnamed/SwitchLambda.java): the in-app defaults handed to Remote Config at the start (12; the
 * map's entries are Kotlin's Pair, a plan's value its product id). The fetch and activation that
 * followed (kind 13 and the library's task handlers) stay in the merged file: no fetch reaches a
 * server here, so the defaults are the active values.
 */
public final class SwitchLambda implements Function1 {
    public final byte kind;

    public SwitchLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 12:
                // The argument is only cast, so it must be null or a Void.
                Void ignored = (Void) obj;
                RemoteConfigClient remoteConfigClient = RemoteConfigProvider.getInstance();
                RemoteFlags remoteFlags = RemoteFlags.DEFAULTS;
                Boolean bool = remoteFlags.dreamInterpretationEnabled;
                // The keys are distinct, so mapOf keeps all seven entries. The ads count is boxed
                // as a Long.
                Map map = MapsKt.mapOf(new Pair("android_dream_interpretation_enabled", (Object) bool), new Pair("android_num_dreams_before_ads_start", (Object) Long.valueOf(remoteFlags.numDreamsBeforeAds)), new Pair("android_subscription_enable_free_trial", (Object) remoteFlags.freeTrialEnabled), new Pair("android_subscription_default_yearly", (Object) remoteFlags.defaultYearly.productId), new Pair("android_subscription_default_monthly", (Object) remoteFlags.defaultMonthly.productId), new Pair("android_subscription_discount_yearly", (Object) remoteFlags.discountYearly.productId), new Pair("android_subscription_discount_monthly", (Object) remoteFlags.discountMonthly.productId));
                // A HashMap does not keep insertion order, which a JSON object does not need.
                HashMap map2 = new HashMap();
                Iterator it2 = map.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    Object value2 = entry.getValue();
                    // Byte array defaults become Strings with the platform charset, and every
                    // other value is converted with toString. A null value would throw here.
                    if (value2 instanceof byte[]) {
                        map2.put((String) entry.getKey(), new String((byte[]) value2));
                    } else {
                        map2.put((String) entry.getKey(), value2.toString());
                    }
                }
                Task task;
                try {
                    ConfigSettingsBuilder configSettingsBuilderNewBuilder = ConfigSettings.newBuilder();
                    // By now every value is a String, so the defaults reach Remote Config as
                    // strings; for example the Long 3 is stored as "3".
                    configSettingsBuilderNewBuilder.defaults = new JSONObject(map2);
                    task = remoteConfigClient.settingsClient.setSettings(configSettingsBuilderNewBuilder.build());
                } catch (JSONException e) {
                    // A JSONException is logged and replaced by a completed task with a null
                    // result, so invoke still returns Unit.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    task = Tasks.forResult(null);
                }
                return Unit.INSTANCE;
            default:
                // throw null raises a NullPointerException, so any kind other than 12 fails.
                throw null;
        }
    }
}
