/*
 * Lazy-value function that packs many unrelated deferred computations into one class. The byte
 * kind chosen at construction picks a branch in invoke, and value is the single argument that
 * branch casts to the type it expects. invoke keeps no cache, so each call runs its branch again.
 * Branches return a computed object, a Boolean, or Unit when they only cause effects. Any
 * throwable leaves through sneakyThrow unchanged, including checked ones and a ClassCastException
 * from a mismatched value.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.torsavio.dreamcatcher.ui.activity.MainActivity;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.io.File;
import java.util.HashSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeferredInitializer implements Function0 {
    /**
     * Picks the branch that invoke runs; any kind without its own case falls to the default
     * database branch.
     */
    public final byte kind;
    /**
     * Argument for the chosen branch; its runtime type must match that branch's cast, or invoke
     * throws ClassCastException.
     */
    public final Object value;

    public DeferredInitializer(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        try {
            byte b2 = this.kind;
            Object obj = this.value;
            switch (b2) {
                case 0: {
                    // The density is read from state at call time because it may not be set yet;
                    // null means it was never supplied.
                    Density density = (Density) ((ScopeSource) obj).densityState.getValue();
                    if (density == null) {
                        // Reports the missing density and returns null if the reporting helper
                        // returns.
                        StateChecks.fail((ScopeSource) obj, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?", "The density on DrawerState (");
                        return null;
                    }
                    DrawerConfig drawerConfig = DrawerDefaults.config;
                    // The pixel width is derived from 400 using the density found above.
                    return density.toPx(400.0f);
                }
                // case 1 (the Dreams search's back) is the app's: unnamed/app/DeferredInitializer.java
                case 2:
                    ((SyncLatch) obj).latch.await();
                    // Reached only after the latch's await returns. An interrupted wait sends
                    // InterruptedException out unwrapped.
                    return Unit.INSTANCE;
                case 3:
                    ((Finishable) obj).finish();
                    return Unit.INSTANCE;
                case 4: {
                    // Builds the SQLite open helper without opening the database.
                    DatabaseConfig databaseConfig = (DatabaseConfig) obj;
                    DatabaseCallback databaseCallback = databaseConfig.callback;
                    Context context = databaseConfig.context;
                    String str = databaseConfig.name;
                    SQLiteOpenHelper helper;
                    // A named database marked inNoBackupDir is placed by absolute path under the
                    // no-backup directory. A null name or an unset flag passes the name through as
                    // given.
                    if (str != null && databaseConfig.inNoBackupDir) {
                        context.getClass();
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        // requireNonNull makes a missing no-backup directory fail with
                        // NullPointerException; without it, new File would accept a null parent
                        // and resolve the name relative to nothing.
                        String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), str).getAbsolutePath();
                        RefRegistry refRegistry = new RefRegistry((byte) 22);
                        helper = new AndroidSqliteHelper(context, absolutePath, refRegistry, databaseCallback);
                    } else {
                        RefRegistry refRegistry2 = new RefRegistry((byte) 22);
                        helper = new AndroidSqliteHelper(context, str, refRegistry2, databaseCallback);
                    }
                    // The write-ahead-logging choice is set on the helper before it is handed out.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLogging);
                    return helper;
                }
                case 5: {
                    // Flushes a pending child encoder: the child's event is emitted on the parent
                    // and the link is cleared, so a second call does nothing.
                    ValueEncoder valueEncoder = (ValueEncoder) obj;
                    ValueEncoder valueEncoder2 = valueEncoder.child;
                    if (valueEncoder2 != null) {
                        valueEncoder.emit(valueEncoder2.takeEvent());
                        valueEncoder.child = null;
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Sizes a memory cache as a share of the app's memory class: 0.2 by default,
                    // or 0.15 when the device reports low RAM. A failed lookup keeps 0.2.
                    Context context2 = (Context) ((EditableHelper) obj).value;
                    double d = 0.2d;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    // The share can only be 0.2 or 0.15, so this range check always passes.
                    if (0.0d <= d && d <= 1.0d) {
                        ArrayPool arrayPool = new ArrayPool();
                        // Fallback of 256 MB when the memory class cannot be read.
                        int i = 256;
                        try {
                            Object systemService2 = context2.getSystemService(ActivityManager.class);
                            systemService2.getClass();
                            ActivityManager activityManager = (ActivityManager) systemService2;
                            // The application-info flag bit tested here chooses the large memory
                            // class over the normal one.
                            i = (context2.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                        } catch (Exception unused2) {
                        }
                        // The memory class is in megabytes, so shifting by 20 gives bytes. For
                        // example, 256 << 20 = 268435456 bytes, times 0.2 is 53687091 after the
                        // cast. The LRU pool and the caching wrapper share one array pool.
                        return new CachingPool(new LruPool((long) (d * (((long) i) << 20)), arrayPool), arrayPool);
                    }
                    ErrorReporter.reportError("percent must be in the range [0.0, 1.0].");
                    return null;
                }
                case 7:
                    return FlowUtils.asStateFlow(((CoroutineScopeB) obj).getScope());
                case 8: {
                    // Looks up the input method service through the view's context; getClass turns
                    // a missing service into NullPointerException before the cast.
                    Object systemService3 = ((View) ((EditableHelper) obj).value).getContext().getSystemService("input_method");
                    systemService3.getClass();
                    return (InputMethodManager) systemService3;
                }
                case 9: {
                    // Same lookup as kind 8, but the view comes from a different holder type.
                    Object systemService4 = ((View) ((ViewHolder2) obj).view).getContext().getSystemService("input_method");
                    systemService4.getClass();
                    return (InputMethodManager) systemService4;
                }
                case 10: {
                    Session session = ((SessionHolder) obj).session;
                    // True means a fresh sign-in is needed: either not logged in, or logged in but
                    // expired.
                    boolean z = false;
                    if (!session.isLoggedIn() || session.isExpired()) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                case 11: {
                    Object obj2 = ((ValueHolder) obj).value;
                    // A value of any other type becomes null, so the result is null instead of a
                    // ClassCastException.
                    if (!(obj2 instanceof JavaDeclarable)) {
                        obj2 = null;
                    }
                    JavaDeclarable javaDeclarable = (JavaDeclarable) obj2;
                    return javaDeclarable != null ? javaDeclarable.findJavaDeclaration() : null;
                }
                case 12:
                    return Identifiers.encode((String) obj);
                case 13: {
                    Subscription subscription = ((NodeHolder) obj).subscription;
                    // Only sets flags: the config is marked for restart, and an attached
                    // supervisor is marked for cancellation; nothing runs here.
                    subscription.config.pendingRestart = true;
                    Supervisor supervisor = subscription.supervisor;
                    if (supervisor != null) {
                        supervisor.pendingCancel = true;
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    FlowWatcher flowWatcher = (FlowWatcher) obj;
                    // The task is disposed only while the flag is false; a true flag or a missing
                    // task leaves everything as is.
                    if (!((Boolean) flowWatcher.flag.getValue()).booleanValue()) {
                        DisposableTask task = flowWatcher.task;
                        if (task != null) {
                            task.dispose();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15:
                    return ((ValueState) ((StateHolder) obj).state.getValue()).value;
                case 16: {
                    View view = ((ViewHolder4) obj).view;
                    // Each call builds a new connection, and false tells the platform constructor
                    // that the view is not a full editor.
                    return new BaseInputConnection(view, false);
                }
                case 17: {
                    ComposeHelper composeHelper = (ComposeHelper) ((StoreHolder) obj).holder.store;
                    // Entry happens at most once, guarded by entered. If composing is already true
                    // while entered is false, the twice-installed error is reported; should that
                    // report return, enter still runs.
                    if (!composeHelper.entered) {
                        if (composeHelper.composing) {
                            Diagnostics.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        composeHelper.enter();
                        composeHelper.composing = true;
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    MainActivity mainActivity = (MainActivity) obj;
                    int stability = MainActivity.stability;
                    // Builds a view-model factory with a single initializer for
                    // ReminderCoverViewModel, keyed by its class and bound to this activity.
                    ViewModelFactoryBuilder viewModelFactoryBuilder = new ViewModelFactoryBuilder((byte) 0);
                    LambdaDispatcher4 initializer = new LambdaDispatcher4(mainActivity, (byte) 3);
                    viewModelFactoryBuilder.addInitializer(Logger.INSTANCE.key(ReminderCoverViewModel.class), initializer);
                    return viewModelFactoryBuilder.build();
                }
                case 19:
                    ((DismissHolder) obj).action.invoke();
                    return Unit.INSTANCE;
                case 20: {
                    // Flushes queued node changes. dirty is cleared first. Then every node in the
                    // old and new sets that is still attached is attached with the slot value at
                    // the same index. Finally, each set and its value list is cleared.
                    TreeState treeState = (TreeState) obj;
                    treeState.dirty = false;
                    HashSet<LifecycleNode> detached = new HashSet<>();
                    NodeVector oldSet = treeState.oldSet;
                    if (oldSet != null) {
                        Object[] objArr = oldSet.items;
                        int i2 = oldSet.size;
                        for (int i3 = 0; i3 < i2; i3++) {
                            NodeHolder nodeHolder = (NodeHolder) objArr[i3];
                            NodeVector oldSetValues = treeState.oldSetValues;
                            // The value vector is created on demand so the index lookup has a
                            // container; values pair with set items by position.
                            if (oldSetValues == null) {
                                oldSetValues = new NodeVector();
                                treeState.oldSetValues = oldSetValues;
                            }
                            SlotValue g = (SlotValue) oldSetValues.valueAt(i3);
                            // For the old set the node used is the head of the holder's node list,
                            // not the holder itself.
                            ModifierNode modifierNode = (ModifierNode) nodeHolder.nodes.head;
                            if (modifierNode.isAttached) TreeState.attach(modifierNode, g);
                        }
                        // Clearing after the loop, not inside it, keeps item and value indexes in
                        // step while iterating.
                        oldSet.clear();
                        NodeVector oldSetValues2 = treeState.oldSetValues;
                        if (oldSetValues2 != null) oldSetValues2.clear();
                    }
                    NodeVector newSet = treeState.newSet;
                    if (newSet != null) {
                        Object[] objArr2 = newSet.items;
                        int i4 = newSet.size;
                        for (int i5 = 0; i5 < i4; i5++) {
                            ModifierNode modifierNode2 = (LifecycleNode) objArr2[i5];
                            NodeVector newSetValues = treeState.newSetValues;
                            if (newSetValues == null) {
                                newSetValues = new NodeVector();
                                treeState.newSetValues = newSetValues;
                            }
                            SlotValue g2 = (SlotValue) newSetValues.valueAt(i5);
                            if (modifierNode2.isAttached) TreeState.attach(modifierNode2, g2);
                        }
                        newSet.clear();
                        NodeVector newSetValues2 = treeState.newSetValues;
                        if (newSetValues2 != null) newSetValues2.clear();
                    }
                    for (LifecycleNode lifecycleNode : detached) {
                        lifecycleNode.onDetach();
                    }
                    return Unit.INSTANCE;
                }
                case 21:
                    // Only exactly 1.0 gives Visible; any other number, such as 0.999, gives
                    // Hidden.
                    return ((Number) ((Observable) obj).source.value()).floatValue() == 1.0f ? Visibility.Visible : Visibility.Hidden;
                case 22:
                    return (CoroutineScopeB) ((MultiTypeHolder2) obj).slotE;
                case 23:
                    return ((Provider3) obj).provide();
                case 24:
                    return (AnalyticsSession) ((SessionHolder2) obj).holder.stateFlow.getValue();
                case 25:
                    // The error text carries whatever input is still unparsed.
                    return "Unexpected end of input: yet to parse ".concat(((ParseInput) obj).remaining());
                case 26: {
                    // getClass null-checks the listener wrapper before its native pointer is read.
                    LongPointerWrapper listeners = (LongPointerWrapper) ((MultiRoleHolder) obj).listeners;
                    listeners.getClass();
                    long ptr$io_github_xilinjia_krdb_cinterop_release = listeners.getPtr$io_github_xilinjia_krdb_cinterop_release();
                    int i6 = RealmNativeIds.loadMarker;
                    // Runs find-all on the native query pointer and wraps the native result it
                    // returns in a new pointer wrapper.
                    return new LongPointerWrapper(realmcJNI.realm_query_find_all(ptr$io_github_xilinjia_krdb_cinterop_release), false, 2, (DefaultConstructorMarker) null);
                }
                case 27:
                    return ((CursorProvider) (CursorHolder) obj).getCursor();
                case 28: {
                    ItemSource itemSource = (ItemSource) obj;
                    return new ItemAdapter(itemSource);
                }
                default: {
                    // Checks the requested database name against the driver's configuration before
                    // any connection is opened.
                    DriverArgs driverArgs = (DriverArgs) obj;
                    DeferredLocationHolder deferredLocationHolder = driverArgs.holder;
                    String str2 = driverArgs.name;
                    str2.getClass();
                    DatabaseHandle databaseHandle = (DatabaseHandle) deferredLocationHolder.delegate;
                    String databaseName = databaseHandle.getDatabaseName();
                    // A null configured name marks an in-memory driver, which accepts only the
                    // name ":memory:".
                    if (databaseName == null) {
                        if (!str2.equals(":memory:")) {
                            ErrorReporter.reportMismatch(CommonUtils.concat3("This driver is configured to open an in-memory database but a file-based named '", str2, "' was requested."));
                            return null;
                        }
                    } else if (!databaseName.equals(str2) && !StringHelpersKt.normalize('/', databaseName, databaseName).equals(StringHelpersKt.normalize('/', str2, str2))) {
                        // Reached only when the names differ literally and also differ after
                        // normalizing both with '/'; a name that normalizes to the configured one
                        // is accepted.
                        ErrorLogger.logMismatch("This driver is configured to open a database named '", databaseHandle.getDatabaseName(), "' but '", str2, "' was requested.");
                        return null;
                    }
                    // Only an accepted name gets here; the opened connection is wrapped for
                    // statement preparation.
                    DatabaseConnection connection = databaseHandle.openConnection();
                    return new StatementPreparer(connection);
                }
            }
        } catch (Throwable t) {
            // Every failure leaves invoke as the same throwable object, never wrapped in another
            // exception.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException from await) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check is made and the throwable goes out as
        // is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
