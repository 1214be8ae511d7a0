/*
 * Routes one-argument callbacks from the app's screens to the object they act on. The constructor
 * records a bound receiver and a type byte, and invoke casts both the argument and the receiver
 * according to that byte. Most branches edit the editor's current draft by copying it with one
 * field replaced and handing the copy to saveDraft; they do nothing while no draft is loaded. The
 * other branches log an analytics event, write the search query or the tag text into saved state,
 * or store a preference and then refresh the settings. Every branch returns Unit, because a Kotlin
 * Function1 must return a value.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Map;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The app's part of the merged ReceiverDispatcher (the whole file, left out of the build, is
 * unnamed/ReceiverDispatcher.java): the paywall's "paywall_opened" (7, its receiver the container);
 * the Dreams tab's search query (15, its receiver DreamsViewModel);
 * the editor's title (17) and description (19) fields, its mood (20; DreamMood's level), nightmare
 * (24), recurring (23) and false awakening (18) switches, clarity (21) and lucidity (22), and its
 * tags field (25; the saved state's set takes the key first, Kotlin's split and list helpers by
 * their names); the interpretation setting's switch (26, its receiver the SettingsLoader, the
 * preference written through AppStorage's preferences).
 */
public final class ReceiverDispatcher extends FunctionReferenceBase implements Function1 {
    /**
     * Set once at construction; invoke switches on it.
     */
    public final byte $type;

    /**
     * The first six arguments go unchanged to FunctionReferenceBase, which keeps the receiver that
     * invoke later casts. Only the type byte is stored here.
     */
    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.$type = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared for all cases but read only by the mood branch. It stays null when no mood is
        // picked, so the saved draft then carries no mood level.
        Integer num = null;
        switch (this.$type) {
            case 7: {
                String str = (String) obj;
                AppComponent component = (AppComponent) this.receiver;
                // The callback's string is sent as the event's "source" parameter.
                Bundle bundle = new Bundle();
                bundle.putString("source", str);
                FirebaseAnalytics analytics = component.analytics();
                try {
                    analytics.logEvent("paywall_opened", bundle);
                } catch (Exception e) {
                    // a failed analytics call is only reported
                    e.getMessage();
                    // The report is wrapped in its own try, so a failure to reach the crash
                    // reporter is dropped and the callback still returns Unit.
                    try {
                        CrashReporterCore reporter = CrashReporter.getInstance().core;
                        Map map = Collections.EMPTY_MAP;
                        ((TaskQueue) reporter.worker.queue).submit(new RecordExceptionTask(reporter, e));
                    } catch (Exception ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final String str = (String) obj;
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                // Reads the draft once and saves an edited copy. While the draft is still null,
                // the typed title is discarded and no draft is created.
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, str, null, null, null, false, false, false, 0, 0, 32763));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final boolean checked = ((Boolean) obj).booleanValue();
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, null, null, null, false, false, checked, 0, 0, 32511));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final DreamMood dreamMood = (DreamMood) obj;
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    if (dreamMood != null) {
                        num = dreamMood.getLevel();
                    }
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, null, null, num, false, false, false, 0, 0, 32735));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // The value arrives as any Number and is narrowed with intValue, so a fractional
                // value is truncated; for example, 3.7 becomes 3.
                final int count = ((Number) obj).intValue();
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, null, null, null, false, false, false, count, 0, 22527));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final int count = ((Number) obj).intValue();
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, null, null, null, false, false, false, 0, count, 12287));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final boolean checked = ((Boolean) obj).booleanValue();
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, null, null, null, false, checked, false, 0, 0, 32639));
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final boolean checked = ((Boolean) obj).booleanValue();
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, null, null, null, checked, false, false, 0, 0, 32703));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) obj;
                DreamsViewModel search = (DreamsViewModel) this.receiver;
                // Stored under "dreams_query" in the view model's saved state rather than in a
                // field of the view model.
                search.store.set("dreams_query", str);
                return Unit.INSTANCE;
            }
            case 25: {
                String str = (String) obj;
                EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                SavedStateHandle preferenceStoreI = editorViewModel.getStorage();
                // Splits on commas, periods, newlines and carriage returns, keeping empty pieces
                // and not trimming them. For example, "moon, sea" gives ["moon", " sea"], so "
                // sea" stays in the field and ["moon"] goes to updateTags. "moon," gives ["moon",
                // ""], which empties the field.
                List tags = StringsKt.split(str, new char[]{',', '.', '\n', '\r'}, false, 0);
                // When the split yields more than one piece, the last piece is stored as the tag
                // text and the others go to updateTags. Otherwise the raw text is stored.
                if (tags.size() > 1) {
                    preferenceStoreI.set("editor_tag_text", CollectionsKt.last(tags));
                    editorViewModel.updateTags(CollectionsKt.dropLast(tags, 1));
                } else {
                    // The tag message is cleared only when the new text is non-empty and differs
                    // from the current tag text. Emptying the field or re-sending the same text
                    // therefore keeps the message.
                    if (str.length() > 0 && !str.equals(editorViewModel.getTagText().getValue())) {
                        editorViewModel.setTagMessage(null);
                    }
                    preferenceStoreI.set("editor_tag_text", str);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsLoader settingsLoader = (SettingsLoader) this.receiver;
                AppStorage provider = settingsLoader.provider;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. The refresh below therefore sees the new switch value if it reads
                // these preferences.
                provider.prefs.edit().putBoolean("pref_dream_interpretation_enabled", enabled).apply();
                Unit unit = Unit.INSTANCE;
                settingsLoader.refresh();
                return Unit.INSTANCE;
            }

            // Handles type 19 and any other byte no case matches. The string replaces the draft's
            // description.
            default: {
                final String str = (String) obj;
                final EditorViewModel editorViewModel = (EditorViewModel) this.receiver;
                Draft value = (Draft) editorViewModel.draft.getValue();
                if (value != null) {
                    editorViewModel.saveDraft(Draft.copy(value, 0L, null, str, null, null, false, false, false, 0, 0, 32759));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
