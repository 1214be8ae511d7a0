package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.torsavio.dreamcatcher.app.navigation.EditOrigin;
import com.torsavio.dreamcatcher.app.navigation.NewDream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's part of the merged BoundReceiverFunction (the whole file, left out of the build, is
 * unnamed/BoundReceiverFunction.java): the onboarding's completion (2), a new dream from the
 * selected tab (4); the dream detail's
 * menu opened (9) and closed (10), the delete confirmation opened from it (11) and dismissed (12),
 * their flags in DetailViewModel's store (SavedStateHandle.set takes the key first); the Dreams
 * tab's menu closed (13), its manual sync while sync is on (14), its search closed (15) and opened (16), its list's delete confirmed (17)
 * and dismissed (18);
 * the editor's date picker dismissed (19), its leave dialog's keep editing (20) and add-from-description (21, its DreamViewModel pointed at
 * EditorViewModel, the draft's description as the input's text).
 */
public final class BoundReceiverFunction extends FunctionReferenceBase implements Function0 {
    /**
     * Fixed at construction; picks the branch invoke runs, numbered as in the class comment.
     */
    public final byte kind;

    public BoundReceiverFunction(int arity, Object receiver, Class owner, String name, String desc, int access, byte kind) {
        super(arity, receiver, owner, name, desc, access);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each kind expects its own receiver type, so a receiver that does not match the kind's
        // cast throws ClassCastException.
        switch (this.kind) {
            case 2:
                SettingsLoader provider = ((ReminderCoverViewModel) this.receiver).getComponent().onboardingManager();
                AppStorage storage = provider.provider;
                // The flag is written before refresh so the provider reloads with onboarding
                // marked complete.
                storage.prefs.edit().putBoolean("pref_on_boarding_completed", true).apply();
                provider.refresh();
                return Unit.INSTANCE;
            case 19:
                ((EditorViewModel) this.receiver).getStorage().set("editor_date_picker", false);
                return Unit.INSTANCE;
            case 20:
                ((EditorViewModel) this.receiver).getStorage().set("editor_ask_leave", false);
                return Unit.INSTANCE;
            case 21:
                EditorViewModel dreamViewModel = (EditorViewModel) this.receiver;
                // The request is marked before the words are extracted and shown.
                dreamViewModel.setExtracting(true);
                // The view model's extracting flag and the stored "editor_extract" key are both
                // set, so both read as an extraction in progress.
                dreamViewModel.getStorage().set("editor_extract", true);
                Draft dreamInput = (Draft) dreamViewModel.draft.getValue();
                // A missing draft or description falls back to empty input, which matches nothing
                // and shows an empty list.
                String text = dreamInput != null ? dreamInput.desc : null;
                // words of letters and digits, optionally joined by one dash
                Matcher matcher2 = Pattern.compile("[\\p{N}\\p{L}]+[\\p{Pd}]?[\\p{N}\\p{L}]+").matcher(text != null ? text : "");
                ArrayList<String> arrayList = new ArrayList<>();
                while (matcher2.find()) {
                    String group = matcher2.group(0);
                    if (group != null) {
                        arrayList.add(group);
                    }
                }
                dreamViewModel.showWords(arrayList);
                return Unit.INSTANCE;
            case 9:
                ((DetailViewModel) this.receiver).store.set("detail_menu", true);
                return Unit.INSTANCE;
            case 10:
                ((DetailViewModel) this.receiver).store.set("detail_menu", false);
                return Unit.INSTANCE;
            case 11:
                SavedStateHandle store2 = ((DetailViewModel) this.receiver).store;
                // The menu closes before the delete confirmation opens, so only one is shown.
                store2.set("detail_menu", false);
                store2.set("detail_delete", true);
                return Unit.INSTANCE;
            case 14:
                DreamsViewModel dreamsViewModel = (DreamsViewModel) this.receiver;
                // Sync is launched only while it is enabled in the current state; otherwise
                // nothing happens.
                if (((DreamsState) dreamsViewModel.state.getValue()).syncEnabled) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dreamsViewModel), null, null, new DreamsSync(dreamsViewModel, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            case 13:
                ((DreamsViewModel) this.receiver).store.set("dreams_menu", null);
                return Unit.INSTANCE;
            case 15:
                SavedStateHandle store3 = ((DreamsViewModel) this.receiver).store;
                // Clears the query as well as closing search, so reopening starts empty.
                store3.set("dreams_query", "");
                store3.set("dreams_search_open", false);
                return Unit.INSTANCE;
            case 16:
                ((DreamsViewModel) this.receiver).store.set("dreams_search_open", true);
                return Unit.INSTANCE;
                case 17:
                    DreamsViewModel dreamsViewModel2 = (DreamsViewModel) this.receiver;
                    // The id is read when the delete is confirmed, so the deletion targets
                    // whatever is pending at that moment.
                    String pendingId = (String) dreamsViewModel2.pendingDelete.getValue();
                    // With no pending id nothing is cleared or launched.
                    if (pendingId != null) {
                        // The delete dialog closes before the deletion work starts.
                        dreamsViewModel2.store.set("dreams_delete", null);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dreamsViewModel2), null, null, new DreamsTask(dreamsViewModel2, pendingId, null, (byte) 26), 3);
                    }
                    return Unit.INSTANCE;
                case 18:
                    ((DreamsViewModel) this.receiver).store.set("dreams_delete", null);
                    return Unit.INSTANCE;
            case 12:
                ((DetailViewModel) this.receiver).store.set("detail_delete", false);
                return Unit.INSTANCE;
            // Any kind not listed above also lands here and is treated as a NavigationStack
            // receiver.
            default: // 4
                NavigationStack navigationStack = (NavigationStack) this.receiver;
                // The pushed entry follows the selected tab: Patterns opens the patterns tab,
                // everything else the dreams tab.
                if (navigationStack.getSelectedTab() == NavigationTab.Patterns) {
                    navigationStack.push(new NewDream(null, EditOrigin.PatternsTab));
                } else {
                    navigationStack.push(new NewDream(null, EditOrigin.DreamsTab));
                }
                return Unit.INSTANCE;
        }
    }
}
