/*
 * One Function0 class whose kind byte, fixed at construction, selects what invoke builds or does
 * for the captured AppComponent. Some kinds construct a repository, manager or service from other
 * component members. Others perform an action such as starting a sync, logging an analytics event
 * or writing a preference, and return Unit. Several kinds wire callbacks by creating another
 * LazyProviderFunction with a different kind, so an object built here calls back into this same
 * switch. For example, kind 5 hands a DreamStore the kind-19 function, which starts a sync. Any
 * kind without its own case falls to the default, which completes onboarding.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import android.app.Application;
import com.torsavio.dreamcatcher.model.room.AppDatabase;
import com.torsavio.dreamcatcher.model.sync.SyncApi;
import com.torsavio.dreamcatcher.model.sync.SyncManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

public final class LazyProviderFunction implements Function0 {
   public final byte kind;
   public final AppComponent component;

   public LazyProviderFunction(AppComponent component, byte kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Shared by kinds 1 and 9, which obtain the database through it directly from the
      // application.
      AppDatabase.Companion holder = AppDatabase.Companion;
      // Read only by kind 13, as the answer when neither deletion signal is set.
      boolean result = false;
      AppComponent component = this.component;
      switch (kind) {
         case 0:
            {
               Application application = component.application;
               // Builds a new storage wrapper on every invoke.
               return new AppStorage(application);
            }
         case 1:
            return holder.getInstance(component.application);
         case 2:
            return FirebaseAnalytics.getInstance(component.application);
         case 3:
            {
               AppDatabase database = component.database();
               // The same database object feeds both this instance and the RowCounter of kind 4.
               return new CacheMaintenance(database);
            }
         case 4:
            {
               AppDatabase database = component.database();
               return new RowCounter(database);
            }
         case 5:
            {
               AppDatabase database = component.database();
               // Tag and detail repositories are read through lazy holders, so asking for this
               // store also forces their creation.
               CacheMaintenance tags = (CacheMaintenance) component.tagRepository.getValue();
               RowCounter details = (RowCounter) component.detailRepository.getValue();
               // Kind 19 starts a sync, so the store can trigger one when its data changes.
               LazyProviderFunction onChange = new LazyProviderFunction(component, (byte) 19);
               return new DreamStore(database, tags, details, onChange);
            }
         case 6:
            {
               AppDatabase database = component.database();
               CacheMaintenance tags = (CacheMaintenance) component.tagRepository.getValue();
               // Kind 11 also starts a sync, giving the journal repository the same change hook as
               // the dream store.
               LazyProviderFunction onChange = new LazyProviderFunction(component, (byte) 11);
               return new EntryRepository(database, tags, onChange);
            }
         case 7:
            {
               AppDatabase database = component.database();
               return new DatabaseTableFlows(database);
            }
         case 8:
            {
               Application application = component.application;
               // The key comes from app resources at each invoke, not from the component.
               String licenseKey = application.getString(com.torsavio.dreamcatcher.R.string.public_license_key);
               BillingCallbacks billingCallbacks = new BillingCallbacks((byte) 23);
               ComponentActions actions = new ComponentActions(component, (byte) 3);
               ComponentHandlers handlers = new ComponentHandlers(component, (byte) 5);
               return new BillingManager(application, licenseKey, billingCallbacks, actions, handlers);
            }
         case 9:
            {
               Application application = component.application;
               // Obtains the database through the companion with the application, not through
               // component.database().
               AppDatabase database = holder.getInstance(application);
               AppStorage preferences = component.preferences();
               return new AppDataManager(application, database, preferences);
            }
         case 10:
            {
               AppStorage preferences = component.preferences();
               return new SettingsLoader(preferences);
            }
         case 11:
            // Identical to kind 19, and it runs on the caller's thread.
            component.syncManager().tryStartSync();
            return Unit.INSTANCE;
         case 12:
            {
               Bundle bundle = new Bundle();
               FirebaseAnalytics analytics = component.analytics();
               try {
                  // Logs with an empty parameter bundle.
                  analytics.logEvent("offer_triggered", bundle);
               } catch (Exception e) {
                  e.getMessage();
                  try {
                     CrashReporterCore core = CrashReporter.getInstance().core;
                     Map map = Collections.EMPTY_MAP;
                     ((TaskQueue) core.worker.queue).submit(new RecordExceptionTask(core, e));
                  } catch (Exception e1) {}
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               AccountService accountService = (AccountService) component.accountService.getValue();
               // True when the static deletion flag is set or the stored pending-deletion
               // preference is true. A missing preference counts as false, in which case result
               // (false) is returned.
               return AccountService.deletionInProgress.get() || accountService.preferences.prefs.getBoolean("pref_account_deletion_pending", false) ? true : result;
            }
         case 14:
            {
               AppStorage preferences = component.preferences();
               LazyProviderFunction onOffer = new LazyProviderFunction(component, (byte) 12);
               // Kind 12 logs the offer event, so the manager reports offers through analytics.
               return new OfferManager(preferences, onOffer);
            }
         case 15:
            // Kinds 15, 16 and 20 build the same kind of object, so each consumer receives its own
            // instance.
            return ContextServices.create(component.application);
         case 16:
            return ContextServices.create(component.application);
         case 17:
            {
               // Only clears the session flag and returns Unit.
               component.sessionState().flag.setValue(Boolean.FALSE);
               return Unit.INSTANCE;
            }
         case 18:
            {
               // Starts FixtureSeeder on the global scope with the default start mode and returns
               // at once without waiting for the seeding to finish.
               BuildersKt.launch(component.globalCoroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       (scope, continuation) -> new FixtureSeeder(component, (byte) 0).run((Continuation) continuation));
               return Unit.INSTANCE;
            }
         case 19:
            component.syncManager().tryStartSync();
            return Unit.INSTANCE;
         case 20:
            return ContextServices.create(component.application);
         case 21:
            {
               AppStorage preferences = component.preferences();
               DreamStore dreams = component.dreamRepository();
               EntryRepository journal = component.journalRepository();
               CacheMaintenance tags = (CacheMaintenance) component.tagRepository.getValue();
               // Brings together the stores that sync reads and writes; kinds 22 and 23 take it
               // from the component's lazy holder.
               return new SyncDataSource(preferences, dreams, journal, tags);
            }
         case 22:
            {
               Object deletionFlag = AccountService.deletionInProgress;
               AppStorage preferences = component.preferences();
               SyncDataSource dataSource = (SyncDataSource) component.syncDataSource.getValue();
               LazyProviderFunction clientFactory = new LazyProviderFunction(component, (byte) 15);
               // Kind 15 acts as the client factory, so each request for a client builds a fresh
               // object.
               return new AccountService(preferences, dataSource, clientFactory);
            }
         case 23:
            {
               AppStorage preferences = component.preferences();
               SyncDataSource dataSource = (SyncDataSource) component.syncDataSource.getValue();
               LazyProviderFunction deletionPending = new LazyProviderFunction(component, (byte) 13);
               CoroutineScope scope = component.globalCoroutineScope;
               CoroutineDispatcher pool = Dispatchers.getIO();
               MainCoroutineDispatcher main = Dispatchers.getMain();
               ComponentActions actions = new ComponentActions(component, (byte) 4);
               ComponentListeners listeners = new ComponentListeners(component, (byte) 4);
               // The same listeners object fills two parameter slots. The store and repository
               // come from the data source rather than from the component, so sync works on the
               // same instances the data source holds.
               return new SyncManager(preferences, dataSource.dreamStore, dataSource.entryRepository, new SyncApi(), listeners, listeners, scope, actions,
                       () -> System.currentTimeMillis(), (delay, continuation) -> DelayKt.delay((Long) delay, (Continuation) continuation),
                       () -> System.currentTimeMillis(), deletionPending);
            }
         case 24:
            {
               Application application = component.application;
               SignInCallbacks signInCallbacks = new SignInCallbacks((byte) 21);
               SyncManager syncManager = component.syncManager();
               AccountService accountService = (AccountService) component.accountService.getValue();
               CoroutineScope scope = component.globalCoroutineScope;
               LazyProviderFunction clientFactory = new LazyProviderFunction(component, (byte) 16);
               ComponentObservers observers = new ComponentObservers(component, (byte) 4);
               // Shares the global scope with the sync and account services, and kind 16 builds
               // its clients.
               return new SignInManager(application, signInCallbacks, syncManager, accountService, scope, clientFactory, observers);
            }
         case 25:
            {
               LazyProviderFunction resetState = new LazyProviderFunction(component, (byte) 17);
               LazyProviderFunction launchTask = new LazyProviderFunction(component, (byte) 18);
               // Kind 17 clears the session flag and kind 18 launches fixture seeding.
               return new SessionActions(resetState, launchTask);
            }
         case 26:
            {
               Application application = component.application;
               CoroutineScope scope = component.globalCoroutineScope;
               // The journal, for the dreams a user writes before ads start (a remote flag).
               StateFlow dreams = FlowKt.stateIn(component.events().tableFlow, scope, SharingStarted.Companion.getEagerly(), Collections.EMPTY_LIST);
               // Ads are for users without Pro who wrote those dreams.
               return new BackgroundServices(application, scope, () -> !component.billingManager().state.getValue().isPro
                       && ((List) dreams.getValue()).size() >= RemoteFlags.read(RemoteConfigProvider.getInstance()).numDreamsBeforeAds);
            }
         case 27:
            {
               FirebaseAnalytics analytics = component.analytics();
               Bundle bundle = new Bundle();
               try {
                  // Same logging and failure path as kind 12, with a different event name and an
                  // empty bundle.
                  analytics.logEvent("dream_interpretation_opened", bundle);
               } catch (Exception e) {
                  e.getMessage();
                  try {
                     CrashReporterCore core = CrashReporter.getInstance().core;
                     Map map = Collections.EMPTY_MAP;
                     ((TaskQueue) core.worker.queue).submit(new RecordExceptionTask(core, e));
                  } catch (Exception e1) {}
               }
               return Unit.INSTANCE;
            }
         default:
            {
               SettingsLoader onboarding = component.onboardingManager();
               AppStorage preferences = onboarding.provider;
               // apply updates the in-memory preferences immediately and writes to disk later, so
               // the refresh that follows already reads the completed flag.
               preferences.prefs.edit().putBoolean("pref_on_boarding_completed", true).apply();
               Unit unit = Unit.INSTANCE;
               onboarding.refresh();
               return Unit.INSTANCE;
            }
      }
   }
}
