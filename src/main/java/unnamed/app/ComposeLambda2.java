/*
 * Runs one of five composable bodies picked by the flag byte, each taking its captured value from
 * box and its composer and change flags from the two arguments. Flag 5 draws the dialog's cancel
 * text button, whose remembered callback calls the view model's openDialog with null. Flags 7 and
 * 8 re-enter the PIN screen and the passcode-repeat screen. Flag 9 shows the title string for a
 * statistics section, and flag 10 draws a large title bar bound to a scroll behavior. Flags 5, 9
 * and 10 skip their body when the composer says it may; any other flag throws.
 */
package unnamed;

// The app's part of the merged ComposeLambda2 (the whole file, left out of the build, is
// unnamed/ComposeLambda2.java): the missing-access dialog's cancel (5, its TaskTarget
// NotificationsViewModel); the restarts of the PIN screen (7) and of the new passcode's entry (8);
// a Patterns section's title (9); the Patterns tab's header (10, its box the ScrollBehavior).

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The type held in box depends on flag: a view model for 5 and 7, a callback for 8, a section enum
 * for 9 and a scroll behavior for 10.
 */
public final class ComposeLambda2 implements Function2 {
   public final byte flag;
   public final Object box;
   /**
    * One shared composable that draws nothing, passed as the title bar's navigation icon in flag
    * 10.
    */
   private static final ComposableLambdaImpl NO_NAVIGATION_ICON = new ComposableLambdaImpl(-1100000101, false, (Function2) (composer, changed) -> Unit.INSTANCE);

   public ComposeLambda2(Object box, byte flag) {
      this.flag = flag;
      this.box = box;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte flag = this.flag;
      switch (flag) {
         case 5: {
            NotificationsViewModel target = (NotificationsViewModel) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            // The body runs unless the composer allows a skip; the second argument is false only
            // when the low two bits of flags read 2. On a skip, skipToGroupEnd keeps what was
            // drawn last time.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The callback is rebuilt only when the target instance changed or the slot is
               // still empty, so the button keeps the same Function0 across recompositions.
               boolean block = composer.changed(target);
               Object obj = composer.rememberedValue();
               if (block || obj == RememberSentinel.EMPTY) {
                  // ByteTaskRunner kind 5: its target's dispatch(null) closes the dialog.
                  obj = (Function0) () -> {
                     target.openDialog(null);
                     return Unit.INSTANCE;
                  };
                  composer.updateRememberedValue(obj);
               }

               Buttons.textButton((Function0) obj, CoroutineLauncher.testTag(UiModifier.EMPTY, "missing-access-cancel"), false, null, null, null, new DialogActionsLambda((byte) 28), composer, 805306416, 508);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            ReminderCoverViewModel hubViewModel = (ReminderCoverViewModel) this.box;
            Composer hub = (Composer) first;
            ((Integer) second).getClass();
            AppHelpersKt.PinScreen(hubViewModel, hub, BitUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 8: {
            Function1 onPasscode = (Function1) this.box;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            AppHelpersKt.PasscodeRepeatScreen(onPasscode, composer, BitUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 9: {
            StatsSection category = (StatsSection) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               int titleRes;
               // Ordinals 0 to 6 each map to a title string; any other ordinal is reported and the
               // lambda returns null instead of Unit.
               switch (category.ordinal()) {
                  case 0:
                     titleRes = com.torsavio.dreamcatcher.R.string.tags;
                     break;
                  case 1:
                     titleRes = com.torsavio.dreamcatcher.R.string.dream_factors;
                     break;
                  case 2:
                     titleRes = com.torsavio.dreamcatcher.R.string.i_felt;
                     break;
                  case 3:
                     titleRes = com.torsavio.dreamcatcher.R.string.dreams;
                     break;
                  case 4:
                     titleRes = com.torsavio.dreamcatcher.R.string.streaks;
                     break;
                  case 5:
                     titleRes = com.torsavio.dreamcatcher.R.string.words;
                     break;
                  case 6:
                     titleRes = com.torsavio.dreamcatcher.R.string.interpretations;
                     break;
                  default:
                     ErrorReporter.reportUnexpected();
                     return null;
               }

               TextComposables.text(StringResources.stringResource(titleRes, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            ScrollBehavior scrollBehavior = (ScrollBehavior) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // ScreenHeader.header is LargeTitleBar; MenuActionIds.defaultActions, its navigation
               // icon, is in no file and stands empty (the tab is the root of its back stack).
               ActionRunner2.LargeTitleBar(StringResources.stringResource(com.torsavio.dreamcatcher.R.string.tab_patterns, composer), scrollBehavior, NO_NAVIGATION_ICON, null, composer, 384, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default:
            // Any flag outside 5 and 7 to 10 throws, with the value in the message, for example
            // "flag 6".
            throw new IllegalStateException("flag " + flag);
      }
   }

   /**
    * Same as the two-argument constructor; marker is not stored.
    */
   public ComposeLambda2(Object box, int marker, byte flag) {
      this.flag = flag;
      this.box = box;
   }
}
