/*
 * Packs one of many deferred actions into a Runnable made of a type byte and two untyped slots,
 * target and payload. run() switches on type, and each handler casts both slots to the types it
 * expects, so a wrong pairing fails with ClassCastException only when the task runs. Types 9 to 22
 * forward results or errors to Credential Manager controllers, 24 and 25 read and write a stored
 * App Check token in SharedPreferences, 8 records a non-fatal Crashlytics exception, and 23
 * applies thread priority and StrictMode policy before running a task. Type values outside 0 to 28
 * reach the default consumer.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ai.type.AudioThreadFactory;
import com.torsavio.dreamcatcher.ui.activity.MainActivity;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher2 implements Runnable {
   // selects the action that run() performs
   public final byte type;
   /**
    * First operand; its runtime class must match the cast in the handler chosen by type, for
    * example MainActivity for type 0 or a Callable for type 26.
    */
   public final Object target;
   /**
    * Second operand, cast the same way; for type 16 it is passed on without a cast.
    */
   public final Object payload;

   /**
    * Adds to owner's lifecycle a zz0 built from the t85 listener and the owner itself, using
    * variant byte 0.
    */
   private void onType4Execute() {
      k01 owner = (k01)this.target;
      t85 listener = (t85)this.payload;
      owner.getLifecycle().a(new zz0(listener, owner, (byte) 0));
   }

   /**
    * One-shot provide: a value is accepted only while provider.b still holds the ic5.d sentinel,
    * otherwise rw.s is called with the only-once message.
    */
   private void onType5Execute() {
      ic5 provider = (ic5)this.target;
      ly5 value = (ly5)this.payload;
      if (provider.b == ic5.d) {
         ws1 handler;
         // Under the provider's lock the pending handler is taken and cleared and the value
         // stored, so a later call sees b changed; the handler is then called outside the lock.
         synchronized (provider) {
            handler = provider.a;
            provider.a = null;
            provider.b = value;
         }
         handler.d(value);
      } else {
         rw.s("provide() can be called only once.");
      }
   }

   /**
    * Under the set's lock, while set.b is null the provider is queued in set.a unresolved; once b
    * exists, provider.get() is called at once and its result added to b.
    */
   private void onType6Execute() {
      ca4 set = (ca4)this.target;
      ly5 provider = (ly5)this.payload;
      synchronized (set) {
         if (set.b == null) {
            set.a.add(provider);
         } else {
            set.b.add(provider.get());
         }
      }
   }

   private void onType0Execute() {
      Activity activity = (MainActivity)this.target;
      z8 holder = (z8)this.payload;
      // Skips the call when the activity is finishing or already destroyed, so holder.a.b.a only
      // sees a live activity.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         holder.a.b.a(activity);
      }
   }

   /**
    * Types 9 through 22 hand target and payload unchanged to a static helper of a Credential
    * Manager controller class, after casting each to the class that helper takes.
    */
   private void onType10Execute() {
      CreatePasswordCredentialController.$r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU((CreatePasswordCredentialController)this.target, (rd1)this.payload);
   }

   private void onType11Execute() {
      CreatePublicKeyCredentialController.$r8$lambda$BRPev__kVq7w295qbsSiomk3uFU((we1)this.target, (CreateCredentialException)this.payload);
   }

   private void onType12Execute() {
      CreatePublicKeyCredentialController.$r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY((CreatePublicKeyCredentialController)this.target, (rd1)this.payload);
   }

   private void onType13Execute() {
      CredentialProviderBeginSignInController.$r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0((CredentialProviderBeginSignInController)this.target, (GetCredentialUnknownException)this.payload);
   }

   private void onType14Execute() {
      CredentialProviderBeginSignInController.$r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c((CredentialProviderBeginSignInController)this.target, (l13)this.payload);
   }

   private void onType15Execute() {
      CredentialProviderBeginSignInController.$r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ((CredentialProviderBeginSignInController)this.target, (j56)this.payload);
   }

   /**
    * Unlike the other credential handlers, payload goes to the helper as a plain Object.
    */
   private void onType16Execute() {
      CredentialProviderController.$r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8((we1)this.target, this.payload);
   }

   private void onType17Execute() {
      CredentialProviderCreatePasswordController.$r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE((CredentialProviderCreatePasswordController)this.target, (rd1)this.payload);
   }

   private void onType18Execute() {
      CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$JQpD973YytEMzThng4Yv_N47YvY((CredentialProviderCreatePublicKeyCredentialController)this.target, (rd1)this.payload);
   }

   private void onType19Execute() {
      CredentialProviderGetSignInIntentController.$r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk((CredentialProviderGetSignInIntentController)this.target, (GetCredentialUnknownException)this.payload);
   }

   private void onType1Execute() {
      ((ed)this.target).t((xd3)this.payload);
   }

   private void onType20Execute() {
      CredentialProviderGetSignInIntentController.$r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ((CredentialProviderGetSignInIntentController)this.target, (j56)this.payload);
   }

   private void onType21Execute() {
      CredentialProviderGetSignInIntentController.$r8$lambda$qynShnDH1EKYkeaXnveY_I0znos((CredentialProviderGetSignInIntentController)this.target, (l13)this.payload);
   }

   private void onType22Execute() {
      CredentialProviderGetSignInIntentController.$r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k((CredentialProviderGetSignInIntentController)this.target, (GetCredentialUnsupportedException)this.payload);
   }

   /**
    * setThreadPriority with one argument changes the calling thread, so factory.c and, when
    * non-null, the StrictMode policy in factory.d take effect on the thread that runs task, before
    * it starts.
    */
   private void onType23Execute() {
      xh1 factory = (xh1)this.target;
      Runnable task = (Runnable)this.payload;
      android.os.Process.setThreadPriority(factory.c);
      StrictMode.ThreadPolicy policy = factory.d;
      if (policy != null) {
         StrictMode.setThreadPolicy(policy);
      }

      task.run();
   }

   // restores the stored App Check token, if any, and completes the task
   private void onType24Execute() {
      bq1 appCheck = (bq1)this.target;
      TaskCompletionSource completion = (TaskCompletionSource)this.payload;
      q57 storage = appCheck.e;
      String tag = q57.b.b;
      q54 preferences = storage.a;
      String tokenType = ((SharedPreferences)preferences.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
      String storedToken = ((SharedPreferences)preferences.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
      hp1 token = null;
      // Both preference entries must be present; if either is missing no parsing happens, token
      // stays null and appCheck.m keeps its current value.
      if (tokenType != null && storedToken != null) {
         try {
            // typeIndex stays 2 for UNKNOWN_APP_CHECK_TOKEN, becomes 1 for
            // DEFAULT_APP_CHECK_TOKEN, and becomes 0 for any other name after rw.q receives the
            // error text.
            int typeIndex = 2;
            if (tokenType != null) {
               if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                  typeIndex = 1;
               } else if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                  rw.q("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(tokenType));
                  typeIndex = 0;
               }
            } else {
               tj8.i("Name is null");
               typeIndex = 0;
            }

            // The ordinal nq8.y returns for typeIndex picks the parser: 0 uses hp1.b, 1 uses
            // hp1.a, and any other value only logs an error, leaving token null.
            int ordinal = nq8.y(typeIndex);
            if (ordinal == 0) {
               token = hp1.b(storedToken);
            } else if (ordinal == 1) {
               token = hp1.a(storedToken);
            } else {
               Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
            }
         } catch (IllegalArgumentException e) {
            // On IllegalArgumentException the type is logged and both keys are removed, so the
            // same bad entry is not read on the next restore; token stays null.
            Log.e(tag, yk8.j("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ").append(e.getMessage()).toString(), null);
            ((SharedPreferences)preferences.get()).edit()
                  .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                  .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
         }
      }

      if (token != null) {
         appCheck.m = token;
      }

      // The task is completed with null on every path that reaches here, whether or not a token
      // was restored.
      completion.setResult(null);
   }

   /**
    * Saves a non-null token as a JSON object with token, receivedAt and expiresIn, tagged
    * DEFAULT_APP_CHECK_TOKEN; both keys go through one editor, and apply() updates memory at once
    * and writes to disk asynchronously.
    */
   private void onType25Execute() {
      bq1 appCheck = (bq1)this.target;
      hp1 token = (hp1)this.payload;
      q54 preferences = appCheck.e.a;
      if (token != null) {
         SharedPreferences.Editor editor = ((SharedPreferences)preferences.get()).edit();
         String serialized = null;
         try {
            JSONObject object = new JSONObject();
            object.put("token", token.a);
            object.put("receivedAt", token.b);
            object.put("expiresIn", token.c);
            serialized = object.toString();
         } catch (JSONException e) {
            // On a JSON failure only a log entry is written and serialized stays null, which is
            // still passed to putString for the token key.
            Log.e("hp1", "Could not serialize token: " + e.getMessage());
         }

         editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
      } else {
         ((SharedPreferences)preferences.get()).edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", token.a).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
      }
   }

   /**
    * Runs the callable on the current thread and settles the future held in payload's b field: k
    * gets the returned value, l gets any Exception; Errors are not caught and leave run().
    */
   private void onType26Execute() {
      Callable callable = (Callable)this.target;
      e3 future = (wt1)((fy8)this.payload).b;
      try {
         future.k(callable.call());
      } catch (Exception e) {
         future.l(e);
      }
   }

   /**
    * Hands holder.b, cast to yf7, to the ew6 consumer in payload.
    */
   private void onType27Execute() {
      ef6 holder = (ef6)this.target;
      ((ew6)this.payload).accept((yf7)holder.b);
   }

   private void onType28Execute() {
      ((yo0)this.target).B((f43)this.payload, Unit.INSTANCE);
   }

   private void onType2Execute() {
      gi.b((ii)this.target, (LongSparseArray)this.payload);
   }

   private void onType3Execute() {
      AudioThreadFactory.a((AudioThreadFactory)this.target, (Runnable)this.payload);
   }

   private void onType7Execute() {
      vb1 controller = (vb1)this.target;
      String value = (String)this.payload;
      controller.c(Boolean.FALSE, value);
   }

   /**
    * Records a non-fatal exception for the current session with empty metadata; nothing is written
    * when controller.n exists and its e flag is set.
    */
   private void onType8Execute() {
      ac1 crashlytics = (ac1)this.target;
      Exception exception = (Exception)this.payload;
      Map metadata = Collections.EMPTY_MAP;
      vb1 controller = crashlytics.g;
      // The thread recorded is the one running this Runnable, not necessarily the one that raised
      // the exception.
      Thread thread = Thread.currentThread();
      controller.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      kd1 state = controller.n;
      if (state == null || !state.e.get()) {
         // Milliseconds are truncated to whole seconds, e.g. 12345678 ms gives 12345.
         long timestampSeconds = currentTimeMillis / 1000L;
         String sessionId = controller.f();
         // Without an open session only a warning is logged and the exception is dropped.
         if (sessionId == null) {
            Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
         } else {
            ej2 event = new ej2(sessionId, timestampSeconds, metadata);
            x01 coordinator = controller.m;
            String message = "Persisting non-fatal event for session ".concat(sessionId);
            // Level 2 is Log.VERBOSE, so the message is built but only logged when verbose logging
            // is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", message, null);
            }

            coordinator.x(exception, thread, "error", event, false);
         }
      }
   }

   private void onType9Execute() {
      CreateDigitalCredentialController.$r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE((CreateDigitalCredentialController)this.target, (rd1)this.payload);
   }

   /**
    * Any type outside 0 to 28, including negative byte values, ends here and needs an n61 target
    * and a yf7 payload.
    */
   private void onDefaultExecute() {
      ((n61)this.target).accept((yf7)this.payload);
   }

   @Override
   public final void run() {
      // Handlers keep no state in this object, so running the same instance again repeats the
      // action; for type 5 a second run reaches the only-once branch.
      switch(this.type) {
      case 0:
         this.onType0Execute();
         break;
      case 1:
         this.onType1Execute();
         break;
      case 2:
         this.onType2Execute();
         break;
      case 3:
         this.onType3Execute();
         break;
      case 4:
         this.onType4Execute();
         break;
      case 5:
         this.onType5Execute();
         break;
      case 6:
         this.onType6Execute();
         break;
      case 7:
         this.onType7Execute();
         break;
      case 8:
         this.onType8Execute();
         break;
      case 9:
         this.onType9Execute();
         break;
      case 10:
         this.onType10Execute();
         break;
      case 11:
         this.onType11Execute();
         break;
      case 12:
         this.onType12Execute();
         break;
      case 13:
         this.onType13Execute();
         break;
      case 14:
         this.onType14Execute();
         break;
      case 15:
         this.onType15Execute();
         break;
      case 16:
         this.onType16Execute();
         break;
      case 17:
         this.onType17Execute();
         break;
      case 18:
         this.onType18Execute();
         break;
      case 19:
         this.onType19Execute();
         break;
      case 20:
         this.onType20Execute();
         break;
      case 21:
         this.onType21Execute();
         break;
      case 22:
         this.onType22Execute();
         break;
      case 23:
         this.onType23Execute();
         break;
      case 24:
         this.onType24Execute();
         break;
      case 25:
         this.onType25Execute();
         break;
      case 26:
         this.onType26Execute();
         break;
      case 27:
         this.onType27Execute();
         break;
      case 28:
         this.onType28Execute();
         break;
      default:
         this.onDefaultExecute();
      }

   }

   /**
    * Nothing is checked here; the caller must pair type with operands of the classes that handler
    * casts to.
    */
   public TaskDispatcher2(Object target, Object payload, byte type) {
      this.type = type;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Fixed to type 8, so the instance and exception reach onType8Execute.
    */
   public TaskDispatcher2(ac1 crashlytics, Exception exception) {
      this.type = 8;
      Map metadata = Collections.EMPTY_MAP;
      this.target = crashlytics;
      this.payload = exception;
   }
}
