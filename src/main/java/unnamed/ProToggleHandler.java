/*
 * Debug switch callback: it receives the new Boolean switch state, writes it to a
 * shared-preferences override key chosen by the kind byte, refreshes the settings loader,
 * invalidates the billing state and shows a confirmation message in the debug view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Debug switch handler: kind 0 toggles the pro override, any other kind the free override. The
 * billing manager reads only the free override; the pro override is a setting that no reader
 * takes for a purchase, so the user stays unpaid.
 */
public final class ProToggleHandler implements Function1 {
   public final byte kind;
   public final AppComponent settings;
   public final DebugViewModel context;

   public ProToggleHandler(AppComponent settings, DebugViewModel context, byte kind) {
      this.kind = kind;
      this.settings = settings;
      this.context = context;
   }

   @Override
   public final Object invoke(Object value) {
      String state = "off";
      byte kind = this.kind;
      DebugViewModel context = this.context;
      AppComponent settings = this.settings;
      // value must be a non-null Boolean; null fails at booleanValue, and any other type fails at
      // the cast.
      Boolean checked = (Boolean)value;
      switch (kind) {
         case 0:
            {
               boolean enabled = checked.booleanValue();
               SettingsLoader loader = settings.onboardingManager();
               AppStorage storage = loader.provider;
               storage.prefs.edit().putBoolean("pref_debug_is_pro", enabled).apply();
               // Turning pro on also clears the free key, so the two overrides are never both on;
               // turning it off leaves the free key as it is.
               if (enabled) {
                  storage.prefs.edit().putBoolean("pref_debug_is_free", false).apply();
               }

               Unit unit = Unit.INSTANCE;
               // apply() updates the in-memory preferences at once, so this refresh and the
               // billing invalidation after it already see the new values.
               loader.refresh();
               settings.billingManager().state.invalidate();
               StringBuilder message = new StringBuilder();
               message.append("Pro is now ");
               // state starts as "off", so the message reads either "Pro is now on" or "Pro is now
               // off".
               if (enabled) {
                  state = "on";
               }

               message.append(state);
               ActionRunner2.showMessage(context, message.toString());
               break;
            }
         default:
            {
               boolean enabled = checked.booleanValue();
               SettingsLoader loader = settings.onboardingManager();
               AppStorage storage = loader.provider;
               storage.prefs.edit().putBoolean("pref_debug_is_free", enabled).apply();
               // Mirror of the pro branch: enabling the free override clears the pro key, and
               // disabling it leaves the pro key unchanged.
               if (enabled) {
                  storage.prefs.edit().putBoolean("pref_debug_is_pro", false).apply();
               }

               Unit unit = Unit.INSTANCE;
               loader.refresh();
               settings.billingManager().state.invalidate();
               StringBuilder message = new StringBuilder();
               message.append("Free override is now ");
               if (enabled) {
                  state = "on";
               }

               // Produces either "Free override is now on" or "Free override is now off".
               message.append(state);
               ActionRunner2.showMessage(context, message.toString());
            }
      }

      return Unit.INSTANCE;
   }
}
