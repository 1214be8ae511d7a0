package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torsavio.dreamcatcher.ApplicationClass;
import com.torsavio.dreamcatcher.model.room.AppDatabase;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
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
      DatabaseHolder holder = AppDatabase.instanceHolder;
      boolean result = false;
      ChangeReason userChange = ChangeReason.USER_CHANGE;
      AppComponent component = this.component;
      switch (kind) {
         case 0:
            {
               ApplicationClass application = component.application;
               return new Preferences(application);
            }
         case 1:
            return holder.getDatabase(component.application);
         case 2:
            return FirebaseAnalytics.getInstance(component.application);
         case 3:
            {
               AppDatabase database = component.database();
               return new TagRepository(database);
            }
         case 4:
            {
               AppDatabase database = component.database();
               return new DetailRepository(database);
            }
         case 5:
            {
               AppDatabase database = component.database();
               TagRepository tags = (TagRepository) component.tagRepository.getValue();
               DetailRepository details = (DetailRepository) component.detailRepository.getValue();
               LazyProviderFunction onChange = new LazyProviderFunction(component, (byte) 19);
               return new DreamRepository(database, tags, details, onChange);
            }
         case 6:
            {
               AppDatabase database = component.database();
               TagRepository tags = (TagRepository) component.tagRepository.getValue();
               LazyProviderFunction onChange = new LazyProviderFunction(component, (byte) 11);
               return new JournalRepository(database, tags, onChange);
            }
         case 7:
            {
               Object shared = DatabaseReader.shared;
               AppDatabase database = component.database();
               return new DatabaseReader(database);
            }
         case 8:
            {
               ApplicationClass application = component.application;
               String licenseKey = application.getString(com.torsavio.dreamcatcher.R.string.public_license_key);
               BillingCallbacks billingCallbacks = new BillingCallbacks((byte) 23);
               ComponentActions actions = new ComponentActions(component, (byte) 3);
               ComponentHandlers handlers = new ComponentHandlers(component, (byte) 5);
               return new BillingManager(application, licenseKey, billingCallbacks, actions, handlers);
            }
         case 9:
            {
               ApplicationClass application = component.application;
               AppDatabase database = holder.getDatabase(application);
               Preferences preferences = component.preferences();
               return new AppDataManager(application, database, preferences);
            }
         case 10:
            {
               Preferences preferences = component.preferences();
               return new OnboardingManager(preferences);
            }
         case 11:
            component.syncManager().requestSync(userChange);
            return Unit.INSTANCE;
         case 12:
            {
               Bundle bundle = new Bundle();
               FirebaseAnalytics analytics = component.analytics();
               try {
                  analytics.a.e(null, "offer_triggered", bundle, false, true, null, null);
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
               return AccountService.deletionInProgress.get() || accountService.preferences.sharedPreferences.getBoolean("pref_account_deletion_pending", false) ? true : result;
            }
         case 14:
            {
               Preferences preferences = component.preferences();
               LazyProviderFunction onOffer = new LazyProviderFunction(component, (byte) 12);
               return new OfferManager(preferences, onOffer);
            }
         case 15:
            return ContextServices.create(component.application);
         case 16:
            return ContextServices.create(component.application);
         case 17:
            {
               component.sessionState().flag.update(null, Boolean.FALSE);
               return Unit.INSTANCE;
            }
         case 18:
            {
               CoroutineLauncher.launch(component.scope, null, null, new ComponentTask(component, null, (byte) 0), 3);
               return Unit.INSTANCE;
            }
         case 19:
            component.syncManager().requestSync(userChange);
            return Unit.INSTANCE;
         case 20:
            return ContextServices.create(component.application);
         case 21:
            {
               Preferences preferences = component.preferences();
               DreamRepository dreams = component.dreamRepository();
               JournalRepository journal = component.journalRepository();
               TagRepository tags = (TagRepository) component.tagRepository.getValue();
               return new SyncDataSource(preferences, dreams, journal, tags);
            }
         case 22:
            {
               Object deletionFlag = AccountService.deletionInProgress;
               Preferences preferences = component.preferences();
               SyncDataSource dataSource = (SyncDataSource) component.syncDataSource.getValue();
               LazyProviderFunction clientFactory = new LazyProviderFunction(component, (byte) 15);
               return new AccountService(preferences, dataSource, clientFactory);
            }
         case 23:
            {
               Preferences preferences = component.preferences();
               SyncDataSource dataSource = (SyncDataSource) component.syncDataSource.getValue();
               LazyProviderFunction deletionPending = new LazyProviderFunction(component, (byte) 13);
               AppScope scope = component.scope;
               PoolDispatcher pool = DispatcherProvider.pool;
               UiDispatcher main = MainDispatchers.main;
               ComponentActions actions = new ComponentActions(component, (byte) 4);
               ComponentListeners listeners = new ComponentListeners(component, (byte) 4);
               return new SyncManager(preferences, dataSource, deletionPending, scope, main, actions, listeners);
            }
         case 24:
            {
               ApplicationClass application = component.application;
               SignInCallbacks signInCallbacks = new SignInCallbacks((byte) 21);
               SyncManager syncManager = component.syncManager();
               AccountService accountService = (AccountService) component.accountService.getValue();
               AppScope scope = component.scope;
               LazyProviderFunction clientFactory = new LazyProviderFunction(component, (byte) 16);
               ComponentObservers observers = new ComponentObservers(component, (byte) 4);
               return new SignInManager(application, signInCallbacks, syncManager, accountService, scope, clientFactory, observers);
            }
         case 25:
            {
               LazyProviderFunction resetState = new LazyProviderFunction(component, (byte) 17);
               LazyProviderFunction launchTask = new LazyProviderFunction(component, (byte) 18);
               return new SessionActions(resetState, launchTask);
            }
         case 26:
            {
               ApplicationClass application = component.application;
               AppContextProvider contextProvider = new AppContextProvider(application);
               Object scopedShared = ScopedContext.shared;
               AppScope scope = component.scope;
               ScopedContext scopedContext = new ScopedContext();
               scopedContext.context = application;
               scopedContext.scope = scope;
               Object runnerShared = ScopedRunner.shared;
               DatabaseHolder functions = new DatabaseHolder((byte) 17);
               ScopedRunner runner = new ScopedRunner(functions, scope);
               return new BackgroundServices(contextProvider, scopedContext, runner, scope);
            }
         case 27:
            {
               FirebaseAnalytics analytics = component.analytics();
               Bundle bundle = new Bundle();
               try {
                  analytics.a.e(null, "dream_interpretation_opened", bundle, false, true, null, null);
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
               OnboardingManager onboarding = component.onboardingManager();
               Preferences preferences = onboarding.preferences;
               preferences.writer.putBoolean("pref_on_boarding_completed", true);
               Unit unit = Unit.INSTANCE;
               onboarding.refresh();
               return Unit.INSTANCE;
            }
      }
   }
}
