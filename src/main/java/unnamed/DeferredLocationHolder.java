/*
 * Holds one untyped delegate, `location`, and a byte `tag`, and gives it many unrelated roles;
 * each method casts `location` to the type its role needs. The roles are work-database schema
 * creation and checking, deferred deep link responses, token-refresh backoff, account REST calls,
 * snapshot-observing subscription managers, fling and decay physics, toolbar menus, header
 * annotation visiting, App Check URI fragments, location binder calls and HTTP request start-up.
 * Each constructor picks the delegate type and usually a fixed tag, and only `accept` branches on
 * the tag. A method must only be called on an instance built by a constructor that stored the type
 * it casts to, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Region;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.core.CorruptionException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.chromium.net.impl.zzej;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeferredLocationHolder implements AnnotationArgumentVisitor, CorruptionHandler, IndexedSource, DecaySpecification, MenuCallback, KeyedPreferences, FlingPerformer, BinderCall, DownloadCallback, OnFailureListener, Continuation, ListenerNotifier, RequestStarter {

    /**
     * The delegate that every instance method casts to its own expected type. The
     * ActiveSessionSubscriber constructor stores a WeakReference here rather than the subscriber
     * itself, and runAndWatch may replace a single-channel manager with a MultiChannelManager.
     */
    public Object location;
    /**
     * Variant code fixed at construction. In this class only accept reads it: 17 and 18 select
     * their own binder calls, and any other value takes the location-query path.
     */
    public final byte tag;

    // Fill delegate & tag.
    public DeferredLocationHolder(Object base, byte kd) {
        // Generic form with a caller-chosen tag and delegate, used for example by fromKeyset with
        // tag 26; no check ties the tag to the delegate's type.
        tag = kd;
        location = base;
    }

    public DeferredLocationHolder(ActiveSessionSubscriber it) {
        tag = 13;
        // getClass forces a NullPointerException for a null subscriber before anything is stored.
        it.getClass();
        // Only a weak reference is kept, so this holder does not keep the subscriber from being
        // collected.
        location = new WeakReference<>(it);
    }

    public DeferredLocationHolder(AppHandle app) {
        this.tag = 27;
        // The app handle is checked before its context is read and before the refresher is built
        // from it.
        app.ensureActive();
        Context context = app.context;
        TokenRefresher refresher = new TokenRefresher(app);
        location = refresher;
        // The monitor is initialized with the application context before its static instance is
        // read on the next line, so that read does not see an uninitialized instance.
        BackgroundMonitor.initialize((Application) context.getApplicationContext());
        // Registers a listener built from this holder, so background-state changes reach this
        // holder for as long as the monitor keeps the listener.
        BackgroundMonitor.instance.addListener(new BackgroundListener(this, (byte) 2));
    }

    public DeferredLocationHolder(LocationApiClient client, RequestParcel request) {
        // Only the request is kept; the client argument is not stored. accept's case 18 later
        // writes this request into a parcel.
        tag = 18;
        this.location = request;
    }

    public DeferredLocationHolder(RequestBase base) {
        tag = 20;
        // Stores the base and sets its owner field to this holder, linking the two objects both
        // ways.
        this.location = base;
        base.owner = this;
    }

    public DeferredLocationHolder(byte kind) {
        tag = kind;
        // Tag 6 leaves location null; any other tag stores a new empty Region, which
        // setRegionBounds overwrites.
        switch (kind) {
            case 6:
                return;
            default:
                location = new Region();
                return;
        }
    }

    public DeferredLocationHolder(DisplayDensity density) {
        tag = 7;
        // The fling-physics methods below (velocity, value, duration and target) all read this
        // model, built from the default friction and the given display density.
        location = new FlingModel(FlingDefaults.DEFAULT_FRICTION, density);
    }

    public DeferredLocationHolder(String str, LambdaDispatcher4 lambdaDispatcher4) {
        tag = 3;
        // The string argument is not kept; the given dispatcher is wrapped in a new one created
        // with code 28.
        location = new LambdaDispatcher4(lambdaDispatcher4, (byte) 28);
    }

    public DeferredLocationHolder(WatchTarget target) {
        tag = 8;
        // getClass rejects a null target with a NullPointerException before it is stored.
        target.getClass();
        this.location = target;
    }

    public DeferredLocationHolder(RegistrationOwner owner, ListenerKey key) {
        tag = 16;
        // Only the owner is stored; the listener key argument is dropped.
        this.location = owner;
    }

    /**
     * Creates the work tables, their indexes and the master table. Every statement uses IF NOT
     * EXISTS, or INSERT OR REPLACE for the master row, so running it again on a database that
     * already has them adds nothing and does not fail. SQLite checks foreign keys when rows are
     * written, not when a table is created, so Dependency can be created before the WorkSpec table
     * it references.
     */
    public static void createTables(DriverConnection db) {
        SQLiteDatabase writableDatabase = db.database;
        // Both columns make up the primary key, so a dependency pair can be stored only once, and
        // deleting or renaming a WorkSpec id cascades into this table.
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        writableDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
        writableDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
        // The column list here must match the 25 TableColumn entries in validateSchema name for
        // name, including nullability, or validation reports a mismatch.
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
        writableDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
        writableDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        writableDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        writableDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Preference is a plain key/value table with a nullable long and no foreign keys or
        // indexes.
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed id 42 keeps exactly one identity row, however many times this
        // runs.
        writableDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
    }

    /**
     * Builds the expected schema of each table, reads the live one with TableSchema.read and
     * compares them. It checks in this order: Dependency, WorkSpec, WorkTag, SystemIdInfo,
     * WorkName, WorkProgress, Preference. It returns at the first mismatch with a message showing
     * the expected and found forms, so later tables are not checked once one fails.
     */
    public static ValidationResult validateSchema(DriverConnection db) {
        HashMap hashMap = new HashMap(2);
        // The fourth argument is the column's place in the primary key: 1 and 2 follow the order
        // in PRIMARY KEY(`work_spec_id`, `prerequisite_id`), and 0 marks a column outside the key.
        hashMap.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap.put("prerequisite_id", new TableColumn("prerequisite_id", "TEXT", true, 2, null, 1));
        HashSet hashSet = new HashSet(2);
        // Two foreign keys point at WorkSpec.id, one from each column, both with CASCADE on update
        // and delete as in createTables.
        hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        hashSet.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add(new TableIndex("index_Dependency_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
        hashSet2.add(new TableIndex("index_Dependency_prerequisite_id", Arrays.asList(new String[]{"prerequisite_id"})));
        TableSchema dependency = new TableSchema("Dependency", hashMap, hashSet, hashSet2);
        TableSchema dependencyFound = TableSchema.read(db, "Dependency");
        // A failed check becomes a result with valid set to false, not an exception, so the caller
        // decides what to do with the database.
        if (!dependency.equals(dependencyFound)) {
            return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependency + "\n Found:\n" + dependencyFound);
        }
        // Sized for the 25 WorkSpec columns; only input_merger_class_name, required_network_type
        // and content_uri_triggers are declared with notNull false, matching the columns created
        // without NOT NULL.
        HashMap hashMap2 = new HashMap(25);
        hashMap2.put("id", new TableColumn("id", "TEXT", true, 1, null, 1));
        hashMap2.put("state", new TableColumn("state", "INTEGER", true, 0, null, 1));
        hashMap2.put("worker_class_name", new TableColumn("worker_class_name", "TEXT", true, 0, null, 1));
        hashMap2.put("input_merger_class_name", new TableColumn("input_merger_class_name", "TEXT", false, 0, null, 1));
        hashMap2.put("input", new TableColumn("input", "BLOB", true, 0, null, 1));
        hashMap2.put("output", new TableColumn("output", "BLOB", true, 0, null, 1));
        hashMap2.put("initial_delay", new TableColumn("initial_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("interval_duration", new TableColumn("interval_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("flex_duration", new TableColumn("flex_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_attempt_count", new TableColumn("run_attempt_count", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_policy", new TableColumn("backoff_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("backoff_delay_duration", new TableColumn("backoff_delay_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("period_start_time", new TableColumn("period_start_time", "INTEGER", true, 0, null, 1));
        hashMap2.put("minimum_retention_duration", new TableColumn("minimum_retention_duration", "INTEGER", true, 0, null, 1));
        hashMap2.put("schedule_requested_at", new TableColumn("schedule_requested_at", "INTEGER", true, 0, null, 1));
        hashMap2.put("run_in_foreground", new TableColumn("run_in_foreground", "INTEGER", true, 0, null, 1));
        hashMap2.put("out_of_quota_policy", new TableColumn("out_of_quota_policy", "INTEGER", true, 0, null, 1));
        hashMap2.put("required_network_type", new TableColumn("required_network_type", "INTEGER", false, 0, null, 1));
        hashMap2.put("requires_charging", new TableColumn("requires_charging", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_device_idle", new TableColumn("requires_device_idle", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_battery_not_low", new TableColumn("requires_battery_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("requires_storage_not_low", new TableColumn("requires_storage_not_low", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_content_update_delay", new TableColumn("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("trigger_max_content_delay", new TableColumn("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
        hashMap2.put("content_uri_triggers", new TableColumn("content_uri_triggers", "BLOB", false, 0, null, 1));
        // WorkSpec is the parent of every foreign key and has none of its own, so its expected
        // foreign-key set is empty.
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(2);
        hashSet4.add(new TableIndex("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[]{"schedule_requested_at"})));
        hashSet4.add(new TableIndex("index_WorkSpec_period_start_time", Arrays.asList(new String[]{"period_start_time"})));
        TableSchema workSpec = new TableSchema("WorkSpec", hashMap2, hashSet3, hashSet4);
        TableSchema workSpecFound = TableSchema.read(db, "WorkSpec");
        if (!workSpec.equals(workSpecFound)) {
            return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpec + "\n Found:\n" + workSpecFound);
        }
        HashMap hashMap3 = new HashMap(2);
        // As in createTables, `tag` is first and `work_spec_id` second in the composite key, hence
        // positions 1 and 2.
        hashMap3.put("tag", new TableColumn("tag", "TEXT", true, 1, null, 1));
        hashMap3.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet5 = new HashSet(1);
        hashSet5.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet6 = new HashSet(1);
        hashSet6.add(new TableIndex("index_WorkTag_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
        TableSchema workTag = new TableSchema("WorkTag", hashMap3, hashSet5, hashSet6);
        TableSchema workTagFound = TableSchema.read(db, "WorkTag");
        if (!workTag.equals(workTagFound)) {
            return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTag + "\n Found:\n" + workTagFound);
        }
        HashMap hashMap4 = new HashMap(2);
        hashMap4.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap4.put("system_id", new TableColumn("system_id", "INTEGER", true, 0, null, 1));
        HashSet hashSet7 = new HashSet(1);
        hashSet7.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        // SystemIdInfo has its primary key on work_spec_id alone and no secondary index, so an
        // empty index set is expected.
        TableSchema systemIdInfo = new TableSchema("SystemIdInfo", hashMap4, hashSet7, new HashSet(0));
        TableSchema systemIdInfoFound = TableSchema.read(db, "SystemIdInfo");
        if (!systemIdInfo.equals(systemIdInfoFound)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfo + "\n Found:\n" + systemIdInfoFound);
        }
        HashMap hashMap5 = new HashMap(2);
        hashMap5.put("name", new TableColumn("name", "TEXT", true, 1, null, 1));
        hashMap5.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", true, 2, null, 1));
        HashSet hashSet8 = new HashSet(1);
        hashSet8.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        HashSet hashSet9 = new HashSet(1);
        hashSet9.add(new TableIndex("index_WorkName_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
        TableSchema workName = new TableSchema("WorkName", hashMap5, hashSet8, hashSet9);
        TableSchema workNameFound = TableSchema.read(db, "WorkName");
        if (!workName.equals(workNameFound)) {
            return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workName + "\n Found:\n" + workNameFound);
        }
        HashMap hashMap6 = new HashMap(2);
        hashMap6.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", true, 1, null, 1));
        hashMap6.put("progress", new TableColumn("progress", "BLOB", true, 0, null, 1));
        HashSet hashSet10 = new HashSet(1);
        hashSet10.add(new TableForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
        // WorkProgress, like SystemIdInfo, is keyed only by work_spec_id and has no secondary
        // index.
        TableSchema workProgress = new TableSchema("WorkProgress", hashMap6, hashSet10, new HashSet(0));
        TableSchema workProgressFound = TableSchema.read(db, "WorkProgress");
        if (!workProgress.equals(workProgressFound)) {
            return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgress + "\n Found:\n" + workProgressFound);
        }
        HashMap hashMap7 = new HashMap(2);
        hashMap7.put("key", new TableColumn("key", "TEXT", true, 1, null, 1));
        hashMap7.put("long_value", new TableColumn("long_value", "INTEGER", false, 0, null, 1));
        // Preference expects no foreign keys and no indexes; long_value is the only nullable
        // column.
        TableSchema preference = new TableSchema("Preference", hashMap7, new HashSet(0), new HashSet(0));
        TableSchema preferenceFound = TableSchema.read(db, "Preference");
        if (!preference.equals(preferenceFound)) {
            return new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preference + "\n Found:\n" + preferenceFound);
        }
        // Reached only when all seven tables match; a valid result carries no message.
        return new ValidationResult(true, null);
    }

    /**
     * Handles the finished network request for the deferred deep link. Statuses 200, 204 and 304
     * go on to body handling; any other status logs a warning and stops. A request that reported
     * an exception also ends with a warning. Otherwise the link is marked fetched, the JSON body
     * is parsed, and a campaign event is logged.
     */
    @Override
    public final void onFailure2(int i, IOException iOException, byte[] bArr) {
        // location must be the fetcher built for this request; its owner supplies the settings,
        // config, log, utilities and event logger used below.
        RequestBase fetcher = (Wrapper3) location;
        // For example, a 500 response with no exception logs a warning here and returns without
        // setting deferredLinkFetched.
        if (i != 200 && i != 204) {
            if (i != 304) {
                DiagnosticLog log = ((RequestHolder) fetcher.owner).log;
                RequestHolder.checkReady(log);
                log.warn.logArgs(i, iOException, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
            i = 304;
        }
        // An accepted status with an exception attached skips body handling and falls through to
        // the warning at the end.
        if (iOException == null) {
            RequestHolder holder = (RequestHolder) fetcher.owner;
            StoredSettings settings = holder.settings;
            RuntimeConfig config = holder.config;
            DiagnosticLog log = holder.log;
            MeasurementUtils utils = holder.utils;
            RequestHolder.checkStarted(settings);
            // The flag is set before the body is examined, so an empty body, an empty link, a
            // failed validation or a JSON error still count as fetched.
            settings.deferredLinkFetched.set(true);
            if (bArr != null && bArr.length != 0) {
                // The bytes are decoded with the platform's default charset.
                String str = new String(bArr);
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // optString with an empty default turns a missing key into an empty string; a
                    // missing timestamp becomes 0.0.
                    String deepLink = jSONObject.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        RequestHolder.checkReady(log);
                        log.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = jSONObject.optString("gclid", "");
                    String gbraid = jSONObject.optString("gbraid", "");
                    String adSource = jSONObject.optString("gad_source", "");
                    double timestamp = jSONObject.optDouble("timestamp", 0.0);
                    Bundle bundle = new Bundle();
                    RequestHolder.checkStarted(utils);
                    // A link that fails validation is not saved. A `_cmp` event is still logged
                    // when the flag is on and the app is allowed, with campaign parameters added
                    // under the false argument and `_cis` set to "ddp".
                    if (!utils.isValidDeepLink(deepLink)) {
                        RequestHolder.checkReady(log);
                        log.warn.logFormat("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        FlagSnapshot.ensureLoaded();
                        if (config.isEnabled(null, Flags.DEFERRED_LINK_FLAG) && MeasurementUtils.isAllowedApp(holder.appMetadata().getAppId())) {
                            utils.appendCampaignParams(bundle, Uri.parse(deepLink), false);
                            bundle.putString("_cis", "ddp");
                            EventLogger events = holder.events;
                            RequestHolder.checkActive(events);
                            events.logEvent("auto", "_cmp", bundle);
                        }
                        return;
                    }
                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // put, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }
                    if (!TextUtils.isEmpty(adSource)) {
                        bundle.putString("gad_source", adSource);
                    }
                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    FlagSnapshot.ensureLoaded();
                    // Campaign parameters from the link are appended with the true argument only
                    // when the flag is on and the app id is allowed; the event is logged either
                    // way.
                    if (config.isEnabled(null, Flags.DEFERRED_LINK_FLAG) && MeasurementUtils.isAllowedApp(holder.appMetadata().getAppId())) {
                        utils.appendCampaignParams(bundle, Uri.parse(deepLink), true);
                    }
                    EventLogger events = holder.events;
                    RequestHolder.checkActive(events);
                    events.logEvent("auto", "_cmp", bundle);
                    // The link and its timestamp are saved only after the event has been logged.
                    utils.saveDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    DiagnosticLog errorLog = holder.log;
                    RequestHolder.checkReady(errorLog);
                    errorLog.error.logArg(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }
            // A null or zero-length body counts as fetched but is only logged at verbose level.
            RequestHolder.checkReady(log);
            log.verbose.log("Deferred Deep Link response empty.");
            return;
        }
        DiagnosticLog log = ((RequestHolder) fetcher.owner).log;
        RequestHolder.checkReady(log);
        log.warn.logArgs(i, iOException, "Network Request for Deferred Deep Link failed. response, exception");
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        if (exception instanceof FirebaseNetworkException) {
            TagLogger logger = TokenRefresher.logger;
            logger.verbose("Failure to refresh token; scheduling refresh after failure");
            // location must be a scheduler whose refresher is a TokenRefresher; its delaySeconds
            // carries the backoff between failures.
            TokenRefresher refresher = (TokenRefresher) ((RefreshScheduler) location).refresher;
            int i = (int) refresher.delaySeconds;
            // Backoff in seconds: 30, 60, 120, 240 and 480 double, 960 stays at 960, and any other
            // value, such as an initial 0, resets to 30. Repeated failures therefore go 30, 60,
            // 120, 240, 480, 960, 960.
            long delay = (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) ? refresher.delaySeconds << 1 : i != 960 ? 30L : 960L;
            refresher.delaySeconds = delay;
            // Seconds to milliseconds, for example 960 becomes 960000; the next refresh time is
            // kept as wall-clock millis while the handler itself waits for the relative delay.
            long delayMillis = delay * 1000;
            refresher.nextRefreshMillis = System.currentTimeMillis() + delayMillis;
            logger.verbose(CommonUtils.concatLong(refresher.nextRefreshMillis, "Scheduling refresh for "));
            refresher.handler.postDelayed(refresher.refreshTask, delayMillis);
        }
    }

    /**
     * Asks the keyset for a fresh builder, merges the keyset's contents into it and wraps the
     * builder with tag 26. A GeneralSecurityException from reading the keyset becomes an
     * IllegalArgumentException.
     */
    public static DeferredLocationHolder fromKeyset(CompositeHandle handle) {
        try {
            KeysetMessage keyset = handle.getKeyset();
            MessageBuilder builder = (MessageBuilder) keyset.dynamicMethod(5);
            builder.mergeFrom(keyset);
            return new DeferredLocationHolder((KeysetBuilder) builder, (byte) 26);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e);
        }
    }

    /**
     * Splits an assertion response into failure or success. When confirmation is needed or an
     * error message is present, the task source is failed with a status, the response's
     * credential, email and tenant id. Otherwise an AuthToken is built from the id token, refresh
     * token and expiry, and fetchAccountInfo is called.
     */
    public static void handleAccountResult(DeferredLocationHolder deferredLocationHolder, AssertionResponse response, MultiTaskHandler taskCompletionSource, Listener listener) {
        if (response.needsConfirmation || !TextUtils.isEmpty(response.errorMessage)) {
            CredentialData credential = response.toCredential();
            String email = response.email;
            String tenantId = response.tenantId;
            // needsConfirmation takes priority and gets the fixed status code; only a response
            // without it has its error message mapped to a status.
            Status status = response.needsConfirmation ? new Status(17012, null, null, null) : StatusMapper.fromErrorMessage(response.errorMessage);
            taskCompletionSource.reportFailure(new MultiTaskHandler(status, credential, email, tenantId));
            return;
        }
        deferredLocationHolder.fetchAccountInfo(new AuthToken(response.idToken, response.refreshToken, Long.valueOf(response.expiresIn)), response.providerId, response.rawUserInfo, response.isNewUser, response.toCredential(), taskCompletionSource, listener);
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the message size as an
     * unsigned varint, then the message body written by the schema back through this holder. The
     * size comes from the same schema, so the length prefix matches the bytes written after it.
     */
    public final void writeMessageField(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        RequestBase output = (RequestBase) this.location;
        SerializableMessage serializable = (SerializableMessage) message;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(serializable.getSerializedSize(schema));
        schema.writeTo(serializable, this);
    }

    /**
     * Runs block while recording which snapshot state it reads under the given key, and returns
     * block's result. A single-channel manager asked about a second key is first promoted to a
     * multi-channel one that keeps its existing subscriptions. location must still hold a live
     * manager; a disposed one, with location null, is reported as a failure first.
     */
    public final Object runAndWatch(SubscriptionKey key, Function0 block) {
        if ((RequestBase) location == null) {
            ErrorReporter3.fail("Called runAndWatch on a manager that has been disposed of");
        }
        RequestBase manager = (RequestBase) location;
        if (manager instanceof SubscriptionManager) {
            SubscriptionManager single = (SubscriptionManager) manager;
            SubscriptionKey channel = single.channel;
            // A manager with no channel yet, or already tracking this key, is kept as is;
            // promotion happens only when a different key arrives.
            if (channel != null && !channel.equals(key)) {
                MultiChannelManager multi = new MultiChannelManager();
                SubscriptionKey currentChannel = single.channel;
                if (currentChannel == null) {
                    ErrorReporter3.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObservableSet subscribers = single.subscribers;
                ArrayList entries = multi.entries;
                // A null set means the manager holds one subscriber directly, so only that
                // subscriber is carried over, tagged with the old channel.
                if (subscribers == null) {
                    Object subscriber = single.subscriber;
                    subscriber.getClass();
                    entries.add(new ChannelSubscription(subscriber, currentChannel));
                } else {
                    Object[] elements = subscribers.elements;
                    long[] metadata = subscribers.metadata;
                    // The set is an open-addressing table with one metadata byte per slot, packed
                    // eight to a long; lastGroup is the index of the last word scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the occupied slots of the open-addressing table, eight per metadata word
                        while (true) {
                            long word = metadata[group];
                            // This mask equals all-0x80 only when none of the word's eight bytes
                            // marks an occupied slot, so such a word is skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 slots for every word before lastGroup and 7 for
                                // lastGroup itself. For example, with three metadata words, word 0
                                // scans 8 slots and word 1 scans 7.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A byte below 128 marks an occupied slot; the matching
                                    // element sits at index group*8 + slot.
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new ChannelSubscription(element, currentChannel));
                                    }
                                    // Shifting by 8 brings the next slot's metadata byte into the
                                    // low bits.
                                    word >>= 8;
                                }
                                // Only the last, partial word scans fewer than 8 slots, so this
                                // ends the scan after it.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager's tracking is closed and the old one disposed before location is
                // swapped, so the old manager is no longer used after promotion.
                multi.endTracking();
                single.dispose();
                location = multi;
            }
        }
        // Re-read after a possible promotion, so tracking uses the manager now stored in location.
        RequestBase active = (RequestBase) location;
        active.getClass();
        Function1 observer = active.createObserver(key);
        // The observer returned for this key is attached to a snapshot taken from the current
        // registry, so reads made inside block are reported to it.
        StateSnapshot snapshot = SnapshotRegistry.current().observing(observer);
        active.beginTracking(key);
        Object value;
        try {
            // enter returns the snapshot that was current before; the inner finally restores it
            // even if block throws.
            StateSnapshot previous = snapshot.enter();
            try {
                value = block.invoke();
            } finally {
                StateSnapshot.restore(previous);
            }
        } finally {
            // The snapshot is released on every path, including an exception from block.
            snapshot.release();
        }
        // endTracking runs only when block returns normally; an exception skips it and propagates.
        active.endTracking();
        return value;
    }

    @Override
    public final void visitEnd() {}

    @Override
    public final Object handleCorruption(CorruptionException corruptionException) {
        // Recovery is left to the Function1 stored in location; whatever it returns for the
        // exception is returned here.
        return ((Function1) location).invoke(corruptionException);
    }

    /**
     * Posts the access token to "/getAccountInfo" on the account client with the store's API key.
     * The callback carries the token, credential, flags and task source, so the sign-in can finish
     * once the account data arrives. location must be a SyncRequest.
     */
    public final void fetchAccountInfo(AuthToken token, String providerId, String rawUserInfo, Boolean isNewUser, CredentialData credential, MultiTaskHandler taskCompletionSource, Listener listener) {
        String accessToken = token.accessToken;
        AuthRequest request = new AuthRequest(accessToken, (byte) 13);
        AccountInfoCallback callback = new AccountInfoCallback(this, listener, rawUserInfo, providerId, isNewUser, credential, taskCompletionSource, token);
        SyncRequest connection = (SyncRequest) this.location;
        EndpointBase endpoint = (ApiEndpoint) connection.accountClient;
        HttpDispatcher.post(endpoint.buildUrl("/getAccountInfo", (String) connection.apiKey), request, callback, new AccountInfoResponse(), (Interpreter) endpoint.transport);
    }

    public final void fetchToken(String token, Listener listener) {
        // An empty token string is rejected before parsing.
        Checks.checkNotEmpty(token);
        AuthToken parsed = AuthToken.parse(token);
        // A token that is still valid goes straight to the listener with no network call.
        if (parsed.isValid()) {
            listener.onToken(parsed);
            return;
        }
        String refreshToken = parsed.refreshToken;
        // Otherwise only the refresh token is sent to "/token", and the reply is parsed into a
        // fresh AuthToken for the callback.
        TokenRequest request = new TokenRequest(refreshToken, (byte) 12);
        SyncRequest connection = (SyncRequest) this.location;
        CallbackHolder callback = new CallbackHolder(this, listener, (byte) 15);
        EndpointBase endpoint = (ApiEndpoint) connection.tokenClient;
        HttpDispatcher.post(endpoint.buildUrl("/token", (String) connection.apiKey), request, callback, new AuthToken(), (Interpreter) endpoint.transport);
    }

    /**
     * Posts the email-link request to "/emailLinkSignin" on the account client; the outcome
     * reaches the handler through the LinkCallback.
     */
    public final void signInWithEmailLink(EmailLinkRequest request, MultiTaskHandler handler) {
        LinkCallback callback = new LinkCallback(this, handler, (byte) 0);
        SyncRequest connection = (SyncRequest) this.location;
        EndpointBase endpoint = (ApiEndpoint) connection.accountClient;
        HttpDispatcher.post(endpoint.buildUrl("/emailLinkSignin", (String) connection.apiKey), request, callback, new EmailLinkResponse(), (Interpreter) endpoint.transport);
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is rethrown without being
     * wrapped. The RuntimeException return type lets callers write `throw rethrowUnchecked(e)`, so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

    public final SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        // getInt throws a JSONException when settings_version is missing or not numeric.
        int i = jSONObject.getInt("settings_version");

        SettingsTransform transform;
        // Only version 3 gets the matching transform; any other version logs an error and falls
        // back to default settings values.
        if (i != 3) {
            Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + i
                    + ". Using default settings values.",
                    null
            );
            transform = new ProtoFieldValue((byte) 28);
        } else {
            transform = new FlagProvider((byte) 26);
        }

        // Both transforms build the settings from location, taken as the flag source, together
        // with the JSON.
        return transform.buildSettings((FlagValueSource) location, jSONObject);
    }

    public final void setRegionBounds(BoundsRect rect) {
        ((Region) location).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final Set getKeys() {
        // Returns the key set of the store under the preferences adapter.
        return (Set) ((KeyedStore) StoreAdapters.unwrap((PreferencesStore) this.location)).keySet();
    }

    @Override
    public final void putValues(String key, Iterable values) {
        // getClass makes a null key or a null iterable throw a NullPointerException before
        // anything is written.
        key.getClass();
        values.getClass();
        EntryWriter writer = (PreferencesStore) this.location;
        String encodedKey = KeyEncoder.encode(key, false);
        // Capacity comes from the iterable's size, with 10 as the fallback passed in.
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(values, 10));
        for (String value : (Iterable<String>) values) {
            // A null element throws here; the values are written only after the loop, so nothing
            // is stored in that case.
            value.getClass();
            list.add(KeyEncoder.encode(value, true));
        }
        // Stores the encoded key with all its encoded values in one call; keys are encoded with
        // false and values with true.
        writer.putEncoded(encodedKey, list);
    }

    @Override
    public final Object performFling(FloatEasing vl, Float value, Float velocity, UpdateCallback callback, ContinuationFrame continuation) {
        float magnitude = value.floatValue();
        float direction = velocity.floatValue();
        AnimState state = AnimStates.create(0.0f, direction, 28);
        float abs = Math.abs(magnitude);
        Object result = DecayAnimator.animateDecay(vl, Math.signum(direction) * abs, magnitude, state, (DecaySpec) this.location, callback, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public final float getAbsVelocityThreshold() {
        // A threshold of zero means no velocity is small enough to count as stopped.
        return 0.0f;
    }

    @Override
    public final float getVelocityFromNanos(float velocity, long nanos) {
        long millis = nanos / 1000000L;
        FlingInfo info = ((FlingModel) this.location).flingInfo(velocity);
        long duration = info.duration;
        float velocityCoefficient = SplineTable.evaluate(duration > 0L ? (float) millis / duration : 1.0F).velocityCoefficient;
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0F;
    }

    @Override
    public final float getValueFromNanos(float start, float velocity, long nanos) {
        long millis = nanos / 1000000L;
        FlingInfo info = ((FlingModel) this.location).flingInfo(velocity);
        long duration = info.duration;
        // A non-positive duration uses fraction 1, the end of the curve.
        float fraction = duration > 0L ? (float) millis / duration : 1.0F;
        float distance = info.distance;
        return Math.signum(info.initialVelocity) * distance * SplineTable.evaluate(fraction).distanceCoefficient + start;
    }

    @Override
    public final long getDurationNanos(float velocity) {
        // The spline deceleration, divided by the constant and exponentiated, gives seconds; times
        // 1000 gives milliseconds, truncated to a long, and times 1000000 gives nanoseconds.
        return (long) (Math.exp(((FlingModel) location).splineDeceleration(velocity) / 1.3582017421722412) * 1000.0) * 1000000L;
    }

    @Override
    public final float getTargetValue(float start, float velocity) {
        // The fling distance is exp(constant times the spline deceleration) scaled by the model's
        // friction and physical coefficient; the result is start moved that far in the direction
        // of velocity.
        FlingModel model = (FlingModel) this.location;
        double deceleration = model.splineDeceleration(velocity);
        double scale = model.friction * model.physicalCoefficient;
        float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * scale);
        return Math.signum(velocity) * distance + start;
    }

    @Override
    public final IndexedEntry get(int index) {
        // The index is ignored; every position returns the same stored entry.
        return (IndexedEntry) location;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Returning false leaves the selected item for other handlers.
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        // If the toolbar's overflow presenter is present and showing, nothing is invalidated.
        // Otherwise every registered provider's host menu is invalidated.
        Toolbar toolbar = (Toolbar) this.location;
        OverflowPresenter presenter = toolbar.a.t;
        if (presenter != null && presenter.isOverflowShowing()) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed during
        // invalidation do not break the loop.
        for (MenuEntryProvider provider : (CopyOnWriteArrayList<MenuEntryProvider>) toolbar.G.b) {
            ((MenuProviderAdapter) provider).host.invalidateMenu();
        }
    }

    @Override
    public final void visit(MessageEvent qx, Object value) {
        HeaderReader reader = (HeaderReader) this.location;
        String str = qx.asString();
        if ("k".equals(str)) {
            if (value instanceof Integer) {
                Integer integer = (Integer) value;
                HeaderKind.companion.getClass();
                HeaderKind kind = (HeaderKind) HeaderKind.byId.get(integer);
                reader.kind = kind == null ? HeaderKind.UNKNOWN : kind;
                return;
            }
        } else if ("mv".equals(str)) {
            if (value instanceof int[]) {
                reader.metadataVersion = (int[]) value;
                return;
            }
        } else if ("xs".equals(str)) {
            if (value instanceof String) {
                String extra = (String) value;
                if (!extra.isEmpty()) {
                    reader.extraString = extra;
                    return;
                }
            }
        } else {
            if (!"xi".equals(str)) {
                "pn".equals(str);
                return;
            }
            if (value instanceof Integer) {
                reader.extraInt = (Integer) value;
            }
        }
    }

    @Override
    public final void visitClassLiteral(MessageEvent qx, ClassLiteral literal) {
    }

    @Override
    public final ArrayArgumentVisitor visitArray(MessageEvent qx) {
        String str = qx.asString();
        if ("d1".equals(str)) {
            return new HeaderArrayVisitor(this, (byte) 0);
        }
        if ("d2".equals(str)) {
            return new HeaderArrayVisitor(this, (byte) 1);
        }
        return null;
    }

    @Override
    public final void visitEnum(MessageEvent qx, ClassIdentifier enumClass, MessageEvent entry) {
    }

    @Override
    public final AnnotationArgumentVisitor visitAnnotation(ClassIdentifier classId, MessageEvent qx) {
        // Nested annotations are not visited; null tells the caller to skip them.
        return null;
    }

    @Override
    public final Object then(Task task) {
        ActivityLogger logger = GenericIdpActivity.h;
        Uri.Builder builder = ((Uri) this.location).buildUpon();
        if (task.isSuccessful()) {
            AppCheckTokenResult result = (AppCheckTokenResult) task.getResult();
            FirebaseException error = result.error;
            if (error != null) {
                Log.w("GenericIdpActivity",
                        "Error getting App Check token; using placeholder token instead. Error: "
                        .concat(String.valueOf(error)));
            }
            // Builder.fragment replaces any fragment the stored URI already had.
            builder.fragment("fac=".concat(String.valueOf(result.token)));
        } else {
            Log.e("GenericIdpActivity",
                    "Unexpected error getting App Check token: "
                    .concat(String.valueOf(task.getException().getMessage())));
        }
        return builder.build();
    }

    @Override
    public final void notifyListener(Object value) {
        CurrentLocationListener listener = (CurrentLocationListener) value;
        LocationResult locationResult = (LocationResult) this.location;
        TaskCompletionSource resultSource = listener.resultSource;
        // The last element is taken as the newest location; an empty list gives null.
        List locations = locationResult.d;
        int size = locations.size();
        Location lastLocation;
        if (size == 0) {
            lastLocation = null;
        } else {
            size--;
            lastLocation = (Location) locations.get(size);
        }
        // trySetResult does not throw when the task was already completed, so a late delivery is
        // harmless.
        resultSource.trySetResult(lastLocation);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            LocationServiceClient client = listener.client;
            Checks.requireNonEmpty("GetCurrentLocation", "Listener type must not be empty");
            // Unregisters the listener under the same "GetCurrentLocation" key it was registered
            // with in accept; the RemoteException handler below discards failures.
            client.removeListener(new ListenerKey(listener, "GetCurrentLocation"), false, new TaskCompletionSource<>());
        } catch (RemoteException e) {}
    }

    @Override
    public final void accept(Object client, Object result) {
        try {
            byte kind = this.tag;
            boolean throttleValid = true;
            switch (kind) {
                // Tag 17 sends the event as a one-way call: flag 1 is IBinder.FLAG_ONEWAY. The
                // task is completed with null as soon as the call is sent, without waiting for the
                // remote side.
                case 17: {
                    TaskCompletionSource source = (TaskCompletionSource) result;
                    BaseBinderProxy service = (ServiceProxy) ((ServiceClient) client).getService();
                    ParcelableEvent event = (ParcelableEvent) this.location;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    int marker = ParcelCodec.MARKER;
                    // The 1 written before the event marks a non-null parcelable, as AIDL-style
                    // parcels expect.
                    parcel.writeInt(1);
                    event.writeToParcel(parcel, 0);
                    try {
                        service.remote.transact(1, parcel, null, 1);
                    } finally {
                        // The parcel is recycled even when transact throws.
                        parcel.recycle();
                    }
                    source.setResult(null);
                    return;
                }
                // Tag 18 sends a callback binder ahead of the request; that callback, not this
                // method, completes the task.
                case 18: {
                    BaseClient baseClient = (ClientImpl) client;
                    TaskCompletionSource source = (TaskCompletionSource) result;
                    ResultCallbackBinder callback = new ResultCallbackBinder(source, (byte) 1);
                    BaseBinderProxy service = (ServiceStub) baseClient.getService();
                    RequestParcel request = (RequestParcel) this.location;
                    Parcel parcel = service.obtainParcel();
                    int marker = ParcelWriter.MARKER;
                    parcel.writeStrongBinder(callback);
                    ParcelWriter.writeParcelable(parcel, request);
                    service.transactOneway(parcel, 3);
                    return;
                }
                // Any other tag asks for a current location in up to three ways, in order: a
                // callback-style request when "location_updates_with_callback" has version 1 or
                // more, a direct request when "get_current_location" has version 2 or more, and
                // otherwise a one-shot listener registration.
                default: {
                    TaskCompletionSource source = (TaskCompletionSource) result;
                    LocationServiceClient locationClient = (LocationServiceClient) client;
                    LocationQuery query = (LocationQuery) this.location;
                    FeatureInfo[] availableFeatures = locationClient.getAvailableFeatures();
                    if (availableFeatures != null) {
                        int index = 0;
                        while (true) {
                            FeatureInfo feature;
                            if (index < availableFeatures.length) {
                                feature = availableFeatures[index];
                                // The search stops at the first feature with this name; if that
                                // one is too old, the loop breaks and the next strategy is tried.
                                if (!"location_updates_with_callback".equals(feature.name)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                feature = null;
                            }
                            if (feature != null && feature.getVersion() >= 1L) {
                                BaseBinderProxy service = (LocationServiceProxy) locationClient.getService();
                                LocationCallbackBinder callback = new LocationCallbackBinder(source);
                                RegistrationRequest registration = new RegistrationRequest(4, null, callback, null, null);
                                Parcel parcel = Parcel.obtain();
                                parcel.writeInterfaceToken(service.descriptor);
                                ParcelUtil.writeParcelable(parcel, query);
                                ParcelUtil.writeParcelable(parcel, registration);
                                Parcel reply = service.transactAndRead(parcel, 92);
                                IBinder binder = reply.readStrongBinder();
                                int marker = CancelTokens.MARKER;
                                if (binder != null) {
                                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                                }
                                reply.recycle();
                                return;
                            }
                            break;
                        }
                    }
                    FeatureInfo[] availableFeatures1 = locationClient.getAvailableFeatures();
                    if (availableFeatures1 != null) {
                        int index = 0;
                        while (true) {
                            FeatureInfo feature;
                            if (index < availableFeatures1.length) {
                                feature = availableFeatures1[index];
                                if (!"get_current_location".equals(feature.name)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                feature = null;
                            }
                            // Each strategy reads the feature list again, and a null list skips
                            // straight to the next one.
                            if (feature != null && feature.getVersion() >= 2L) {
                                BaseBinderProxy service = (LocationServiceProxy) locationClient.getService();
                                LocationCallbackBinder callback = new LocationCallbackBinder(source);
                                Parcel parcel = Parcel.obtain();
                                parcel.writeInterfaceToken(service.descriptor);
                                ParcelUtil.writeParcelable(parcel, query);
                                parcel.writeStrongBinder(callback);
                                Parcel reply = service.transactAndRead(parcel, 87);
                                IBinder binder = reply.readStrongBinder();
                                int marker = CancelTokens.MARKER;
                                if (binder != null) {
                                    binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                                }
                                reply.recycle();
                                return;
                            }
                            break;
                        }
                    }
                    // neither direct call is supported: register a one-shot location listener instead
                    CurrentLocationListener listener = new CurrentLocationListener(locationClient, source);
                    ImmediateExecutor executor = ImmediateExecutor.INSTANCE;
                    ListenerHolderBuilder builder = new ListenerHolderBuilder();
                    builder.executor = executor;
                    Checks.checkNotEmpty("GetCurrentLocation");
                    builder.key = new ListenerKey(listener, "GetCurrentLocation");
                    Objects.requireNonNull((ListenerKey) builder.key);
                    CompositeHandle holder = new CompositeHandle(builder, source, (byte) 22);
                    TaskCompletionSource registrationSource = new TaskCompletionSource<>();
                    int priority = query.priority;
                    Checks.checkArgument("intervalMillis must be greater than or equal to 0", 0L >= 0L);
                    PriorityCheck.validate(priority);
                    long durationMillis = query.durationMillis;
                    Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
                    int granularity = query.granularity;
                    int throttleArg = 2;
                    int granularityArg;
                    boolean granularityValid;
                    // Granularity must be 0, 1 or 2; any other value fails checkFormatted with
                    // that value in the message.
                    if (granularity != 0 && granularity != 1) {
                        if (granularity != 2) {
                            granularityArg = granularity;
                            granularityValid = false;
                        } else {
                            granularityArg = 2;
                            granularityValid = true;
                        }
                    } else {
                        granularityArg = granularity;
                        granularityValid = true;
                    }
                    Checks.checkFormatted(granularityValid, "granularity %d must be a Granularity.GRANULARITY_* constant", granularityArg);
                    long maxUpdateAge = query.maxUpdateAgeMillis;
                    Checks.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE",
                            maxUpdateAge == -1L || maxUpdateAge >= 0L);
                    boolean bypass = query.bypass;
                    int throttleBehavior = query.throttleBehavior;
                    // Throttle behavior must likewise be 0, 1 or 2; throttleValid starts true and
                    // is cleared only for other values.
                    if (throttleBehavior != 0 && throttleBehavior != 1) {
                        if (throttleBehavior != 2) {
                            throttleArg = throttleBehavior;
                            throttleValid = false;
                        }
                    } else {
                        throttleArg = throttleBehavior;
                    }
                    Checks.checkFormatted(throttleValid, "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleArg);
                    WorkSource workSource = query.workSource;
                    long maxAge = maxUpdateAge == -1L ? 0L : maxUpdateAge;
                    // The work source is copied, so the request does not share the query's
                    // instance.
                    WorkSource workSourceCopy = new WorkSource(workSource);
                    LocationRequest request = new LocationRequest(priority, 0L, 0L, 0L, Long.MAX_VALUE, durationMillis,
                            Integer.MAX_VALUE, 0.0F, true, maxAge, granularity, throttleBehavior, bypass, workSourceCopy, null);
                    ListenerKey key = (ListenerKey) builder.key;
                    Objects.requireNonNull(key);
                    // Feature support is checked once more to choose between the two registration
                    // parcels below.
                    FeatureInfo[] availableFeatures2 = locationClient.getAvailableFeatures();
                    int supportsCallback;
                    featureCheck: {
                        if (availableFeatures2 != null) {
                            int index = 0;
                            while (true) {
                                FeatureInfo feature;
                                if (index < availableFeatures2.length) {
                                    feature = availableFeatures2[index];
                                    if (!"location_updates_with_callback".equals(feature.name)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    feature = null;
                                }
                                if (feature != null && feature.getVersion() >= 1L) {
                                    supportsCallback = 1;
                                    break featureCheck;
                                }
                                break;
                            }
                        }
                        supportsCallback = 0;
                    }
                    // The map lookup, the replacement and the binder call all happen under the
                    // listeners lock, so two registrations for one key cannot interleave.
                    synchronized (locationClient.listeners) {
                        ListenerTransport previous = (ListenerTransport) locationClient.listeners.get(key);
                        // Re-registering a key that already has a transport is allowed only with
                        // callback support; otherwise an IllegalStateException is thrown.
                        if (previous != null && supportsCallback == 0) {
                            previous.pendingResult.getClass();
                            throw new IllegalStateException();
                        }
                        ListenerTransport transport = new ListenerTransport(holder);
                        // The new transport is put in the map before the binder call, replacing
                        // any earlier one for the key.
                        locationClient.listeners.put(key, transport);
                        if (supportsCallback != 0) {
                            BaseBinderProxy service = (LocationServiceProxy) locationClient.getService();
                            String keyId = key.toIdString();
                            ListenerTransport previousTransport = previous == null ? null : previous;
                            // With callback support the previous transport is passed along with
                            // the new one in the registration request.
                            RegistrationRequest registration = new RegistrationRequest(2, previousTransport, transport, null, keyId);
                            StatusCallbackBinder statusCallback = new StatusCallbackBinder(null, registrationSource);
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(service.descriptor);
                            ParcelUtil.writeParcelable(parcel, registration);
                            ParcelUtil.writeParcelable(parcel, request);
                            parcel.writeStrongBinder(statusCallback);
                            service.transact(parcel, 88);
                        } else {
                            BaseBinderProxy service = (LocationServiceProxy) locationClient.getService();
                            LocationRequestInternal internalRequest = new LocationRequestInternal(request, null, false, false, false, false, Long.MAX_VALUE);
                            RegistrationCallback registrationCallback = new RegistrationCallback(registrationSource, transport);
                            String keyId = key.toIdString();
                            UpdateRequest update = new UpdateRequest(1, internalRequest, null, transport, null, registrationCallback, keyId);
                            Parcel parcel = Parcel.obtain();
                            parcel.writeInterfaceToken(service.descriptor);
                            ParcelUtil.writeParcelable(parcel, update);
                            service.transact(parcel, 59);
                        }
                    }
                    // The outer task is completed through an adapter once the registration task
                    // completes.
                    registrationSource.getTask().addOnCompleteListener(new MultiRoleAdapter(source, (byte) 26));
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void startRequest() {
        try {
            HttpRequestTask request = (HttpRequestTask) this.location;
            if (request.state.get() == 8) {
                return;
            }
            URL url = new URL(request.currentUrl);
            HttpURLConnection previous = request.connection;
            Network network = null;
            // The earlier connection is disconnected and cleared before a new one is opened, so
            // only one is open at a time.
            if (previous != null) {
                previous.disconnect();
                request.connection = null;
            }
            long networkHandle = request.networkHandle;
            boolean single = false;
            HttpURLConnection connection;
            // A handle of -1 uses the default network; any other handle must match one of the
            // device's current networks, or zzej is thrown.
            if (networkHandle != -1L) {
                for (Network candidate : ((ConnectivityManager) request.engine.context.getSystemService("connectivity")).getAllNetworks()) {
                    if (candidate.getNetworkHandle() == networkHandle) {
                        network = candidate;
                        break;
                    }
                }
                if (network == null) {
                    throw new zzej();
                }
                connection = (HttpURLConnection) network.openConnection(url);
                request.connection = connection;
            } else {
                connection = (HttpURLConnection) url.openConnection();
                request.connection = connection;
            }
            // Redirects are not followed by the connection itself, so the request sees each
            // redirect response.
            connection.setInstanceFollowRedirects(false);
            TreeMap headers = request.headers;
            // A caller's own User-Agent header is kept; the default is added only when none is
            // set.
            if (!headers.containsKey("User-Agent")) {
                headers.put("User-Agent", request.userAgent);
            }
            // TreeMap iteration sets the headers in sorted key order.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                request.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            request.connection.setRequestMethod(request.method);
            UploadProvider uploadProvider = request.uploadProvider;
            if (uploadProvider != null) {
                Executor executor = request.executor;
                CallbackRelay callback = request.callback;
                UploadStream stream = new UploadStream(request, executor, callback, request.connection, uploadProvider);
                request.uploadStream = stream;
                // firstUrl is true only when the URL chain holds exactly one entry.
                boolean firstUrl = request.urlChain.size() == 1 ? true : single;
                // With a body to upload, the UploadStream starts it on the request's executor and
                // this method returns before connect is called here.
                stream.post(new UploadStarter((byte) 8, stream, firstUrl), "start");
                return;
            }
            // The stage values 10 and 13 mark the points before and after connect.
            request.stage = 10;
            request.connection.connect();
            request.stage = 13;
            MultiRoleAdapter headersTask = new MultiRoleAdapter(request, (byte) 25);
            // Header reading is posted as a separate task named "fireGetHeaders" and runs after
            // connect returns.
            request.post(new TaskRunnable(request, headersTask, (byte) 17), "fireGetHeaders");
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
