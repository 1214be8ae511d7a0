/*
 * Screen for creating or editing one dream: it fills a form from a working Dream, lets the user
 * change text, emotion, sliders, flags, tags and date, then saves it through the dream repository
 * or drops it. onCreate loads two copies of the stored dream, originalDream as the untouched
 * reference and dream as the one the form edits, or restores the working one from saved state.
 * updateDreamFromViews writes the form back into dream before every save, compare or state save.
 * handleBack compares that result with originalDream to close quietly or ask whether to save. The
 * confirmOnBack flag ensures a back press runs handleBack only until the fragment has decided to
 * close.
 */
package com.torsavio.dreamcatcher.ui.fragment;

import analytics.DreamEditEvent;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.torsavio.dreamcatcher.R;
import com.torsavio.dreamcatcher.model.data.system.DreamSerializable;
import com.torsavio.dreamcatcher.ui.activity.MainActivity;
import com.torsavio.dreamcatcher.ui.fragment.base.BaseFragment;
import com.torsavio.dreamcatcher.ui.view.EmoSelectView;
import com.torsavio.dreamcatcher.ui.view.TagLayout;
import com.torsavio.dreamcatcher.ui.view.seekbar.CrystalSeekbar;

import databinding.FragmentDreamEditBinding;

import dialogs.DialogBuilder;
import dialogs.DialogHelper;

import emotion.EmoLevel;

import extensions.BundleUtils;
import extensions.DateUtils;

import helpers.EventType;
import helpers.ViewUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.Dream;
import model.Tag;

import repository.DreamRepository;
import repository.TagRepository;

import settings.SettingsRepository;

public final class DreamEditFragment extends BaseFragment {

    /**
     * Holder for the factory; the DefaultConstructorMarker overload only forwards to the private
     * constructor so the shared instance can be built from the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Default-argument entry point: when bit 1 of mask is set the given id is ignored and null
         * is passed on, which makes the screen create a new dream.
         */
        public static DreamEditFragment newInstance$default(Companion companion, String dreamId, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : dreamId);
        }

        /**
         * The id goes into the arguments bundle rather than a field, so it survives the fragment
         * being rebuilt by the system; a null id is stored as is and read back as absent in
         * onCreate.
         */
        public final DreamEditFragment newInstance(String dreamId) {
            DreamEditFragment fragment = new DreamEditFragment();
            Bundle args = new Bundle();
            args.putString("EditDreamFragment.ARG_DREAM_ID", dreamId);
            fragment.setArguments(args);
            return fragment;

        }
    }

    /**
     * Shared factory instance, reached as DreamEditFragment.Companion.newInstance(id).
     */
    public static final Companion Companion = new Companion(null);

    private final String fragmentTag = "DreamEditFragment";
    /**
     * Working dream the form edits; it is assigned in onCreate and used everywhere after that.
     */
    private Dream dream;
    /**
     * Reference copy of the stored dream. It stays null when no dream was found or copied, and
     * isNewDream relies on exactly that.
     */
    private Dream originalDream;
    /**
     * Set once the user asks for tag suggestions; it is only read when the creation event is
     * logged.
     */
    private boolean tagSuggestionsUsed;
    /**
     * While true, a back press goes through handleBack; each path that closes the screen clears it
     * first.
     */
    private boolean confirmOnBack = true;
    /**
     * Set when a tag was deleted from the repository through the snackbar action, so tag listeners
     * are notified once on the way out.
     */
    private boolean tagDeleted;
    /**
     * Dialog used to pick and suggest tags; it lives only as long as the view, so every use checks
     * it for null.
     */
    private DialogHelper tagDialogHelper;
    /**
     * View binding, non-null only between onCreateView and onDestroyView.
     */
    private FragmentDreamEditBinding binding;

    @Override
    public String getFragmentTag() {
        return this.fragmentTag;
    }

    /**
     * Loads the dream named by the id argument; a missing argument becomes an empty id, which is
     * still looked up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        DreamRepository dreamRepository = getDataManager().getDreamRepository();
        Bundle arguments = getArguments();
        String dreamId;
        if (arguments == null || (dreamId = arguments.getString("EditDreamFragment.ARG_DREAM_ID")) == null) {
            dreamId = "";
        }
        Dream storedDream = dreamRepository.findById(dreamId);
        // Two separate copy calls, so the reference (originalDream) and the working dream (dream)
        // are distinct objects and handleBack can compare them.
        this.originalDream = (Dream) getDataManager().getDreamRepository().copy(storedDream, 1);
        if (savedInstanceState == null) {
            Dream copy = ((Dream) getDataManager().getDreamRepository().copy(storedDream, 1));
            // First start: edit the copy, or a blank Dream when the copy is null, as for a new
            // dream.
            this.dream = copy == null ? new Dream(null, null, null, null, null, null, null, false, false, false, null, null, 4095, null) : copy;
        } else {
            // After recreation the working dream comes from the serialized snapshot written in
            // onSaveInstanceState, not from the repository, so unsaved edits survive rotation.
            DreamSerializable dreamSerializable = (DreamSerializable) BundleUtils.getSerializableCompat(savedInstanceState, "EditDreamFragment.ARG_STATE_DREAM", DreamSerializable.class);
            Dream restoredDream;
            if (dreamSerializable == null || (restoredDream = dreamSerializable.toDream()) == null) {
                restoredDream = new Dream(null, null, null, null, null, null, null, false, false, false, null, null, 4095, null);
            }
            this.dream = restoredDream;
            if (dreamSerializable != null) {
                // Tags are saved as plain values in the snapshot, so they are turned back into Tag
                // objects here, looked up or created for the dream's date.
                ArrayList tags = dreamSerializable.getTags();
                if (tags != null) {
                    Dream dream = this.dream;
                    dream.setTags(getDataManager().getTagRepository().getOrCreateTags(this.dream.getCreatedAt(), tags));
                }
            }
        }
    }

    /**
     * The delete item is hidden for a new dream, since there is nothing stored to delete yet.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dream_edit, menu);
        MenuItem dateItem = menu.findItem(R.id.action_change_date);
        if (dateItem != null) {
            dateItem.setVisible(true);
        }
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        if (deleteItem != null) {
            deleteItem.setVisible(!isNewDream());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * For a stored dream, an event that leaves the working dream invalid closes the screen; new
     * dreams ignore events.
     */
    @Override
    public void onEvent(EventType eventType) {
        if (isNewDream()) {
            return;
        }
        Dream dream = this.dream;
        if (dream.isValid()) {
            return;
        }
        close();
    }

    /**
     * Builds the form: it wires both save buttons, the tag dialog and the tag chip actions, then
     * copies each dream field into its view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createView = inflateLayout(inflater, container, R.layout.fragment_dream_edit);
        this.binding = FragmentDreamEditBinding.bind(createView);
        getBinding().saveFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DreamEditFragment.onSaveFabClicked(DreamEditFragment.this, view);
            }
        });
        getBinding().saveButtonKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DreamEditFragment.onSaveKeyboardButtonClicked(DreamEditFragment.this, view);
            }
        });
        // The helper's listener captures this fragment, and the helper is dropped in
        // onDestroyView.
        this.tagDialogHelper = DialogHelper.create(getMainActivity());
        DialogHelper dialogHelper = this.tagDialogHelper;
        if (dialogHelper != null) {
            dialogHelper.setListener(new DialogHelper.Listener() {
                @Override
                public void onSuggestTagsRequested() {
                    // The flag is set before suggestions are requested, so the creation event
                    // records the request even if no suggestion is accepted.
                    DreamEditFragment.access$setTagSuggestionsUsed$p(DreamEditFragment.this, true);
                    DialogHelper helper = DreamEditFragment.access$getTagDialogHelper$p(DreamEditFragment.this);
                    if (helper != null) {
                        // Suggestions are based on the current text in the description box, not
                        // the stored description.
                        helper.suggestTags(DreamEditFragment.access$getBinding(DreamEditFragment.this).descriptionInput.getText().toString());
                    }
                }

                @Override
                public void onTagsSelected(List dialogTags) {
                    // Skips the result if the view is gone by the time the dialog returns.
                    if (isViewReady()) {
                        TagRepository tagRepository = getDataManager().getTagRepository();
                        boolean hasNewTags = false;
                        for (Tag tag : tagRepository.getOrCreateTags(DreamEditFragment.access$getDream$p(DreamEditFragment.this).getCreatedAt(), dialogTags)) {
                            // Tags reported as new are never attached here; the user only gets the
                            // tags_not_added toast, shown once however many new tags there were.
                            if (tag.isNew()) {
                                hasNewTags = true;
                            } else {
                                // only add a tag the dream doesn't already have under the same name
                                Tag existingTag = null;
                                for (Tag dreamTag : DreamEditFragment.access$getDream$p(DreamEditFragment.this).getTags()) {
                                    if (Intrinsics.areEqual(dreamTag.getName(), tag.getName())) {
                                        existingTag = dreamTag;
                                        break;
                                    }
                                }
                                if (existingTag == null) {
                                    DreamEditFragment.access$getDream$p(DreamEditFragment.this).getTags().add(tag);
                                }
                            }
                        }
                        if (hasNewTags) {
                            Toast.makeText(getActivity(), R.string.tags_not_added, Toast.LENGTH_LONG).show();
                        }
                        TagLayout tagLayout = DreamEditFragment.access$getBinding(DreamEditFragment.this).tagLayout;
                        TagRepository.Companion companion = TagRepository.Companion;
                        Dream dream = DreamEditFragment.access$getDream$p(DreamEditFragment.this);
                        // The adapter is rebuilt from the full tag list rather than patched, so
                        // the chips always mirror dream.getTags().
                        tagLayout.setAdapter(new TagLayout.TagAdapter(TagRepository.Companion.toTagItems$default(companion, dream.getTags(), false, 2, null)));
                    }
                }
            });
        }
        // Tapping a chip removes the first tag with that name from the working dream only; the
        // repository tag is kept unless the user takes the snackbar action.
        getBinding().tagLayout.setOnTagTappedListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String tagName) {
                Dream dream = DreamEditFragment.access$getDream$p(DreamEditFragment.this);
                RealmList<Tag> tags = dream.getTags();
                Dream currentDream = DreamEditFragment.access$getDream$p(DreamEditFragment.this);
                Iterator<Tag> iterator = currentDream.getTags().iterator();
                Tag tag = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Tag next = iterator.next();
                    if (Intrinsics.areEqual(next.getName(), tagName)) {
                        tag = next;
                        break;
                    }
                }
                tags.remove(tag);
                TagLayout tagLayout = DreamEditFragment.access$getBinding(DreamEditFragment.this).tagLayout;
                TagRepository.Companion companion = TagRepository.Companion;
                Dream updatedDream = DreamEditFragment.access$getDream$p(DreamEditFragment.this);
                tagLayout.setAdapter(new TagLayout.TagAdapter(TagRepository.Companion.toTagItems$default(companion, updatedDream.getTags(), false, 2, null)));
                // The snackbar offers to delete the tag everywhere, see showTagRemovedSnackbar.
                DreamEditFragment.access$showTagRemovedSnackbar(DreamEditFragment.this, tagName);
                return Unit.INSTANCE;
            }
        });
        // Opening the tag dialog: suggestions are offered only when the description is not blank,
        // and the full list comes from the tag repository.
        getBinding().tagLayout.setOnAddNewTagTappedListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                DialogHelper helper = DreamEditFragment.access$getTagDialogHelper$p(DreamEditFragment.this);
                if (helper != null) {
                    helper.show();
                }
                DialogHelper suggestionHelper = DreamEditFragment.access$getTagDialogHelper$p(DreamEditFragment.this);
                if (suggestionHelper != null) {
                    suggestionHelper.setSuggestionsAvailable(!StringsKt.isBlank(DreamEditFragment.access$getBinding(DreamEditFragment.this).descriptionInput.getText().toString()));
                }
                DialogHelper tagsHelper = DreamEditFragment.access$getTagDialogHelper$p(DreamEditFragment.this);
                if (tagsHelper != null) {
                    // Reads the tags through the repository's getTags default overload with the
                    // arguments true, 0 and 10000L, then converts them to dialog items.
                    tagsHelper.setAllTags(TagRepository.Companion.toDialogItems$default(TagRepository.Companion, TagRepository.getTags$default(getDataManager().getTagRepository(), true, 0, 10000L, 2, null), false, 2, null));
                }
                return Unit.INSTANCE;
            }
        });
        TextView titleInput = getBinding().titleInput;
        String title = this.dream.getTitle();
        // Null title and description are shown as empty text; updateDreamFromViews turns blank
        // text back into null.
        titleInput.setText(title == null ? "" : title);
        TextView descriptionInput = getBinding().descriptionInput;
        String description = this.dream.getDescription();
        descriptionInput.setText(description == null ? "" : description);
        EmoSelectView emoSelectView = getBinding().emoSelectView;
        emoSelectView.setLevel(this.dream.getEmoLevel());
        TagLayout tagLayout = getBinding().tagLayout;
        TagRepository.Companion companion = TagRepository.Companion;
        tagLayout.setAdapter(new TagLayout.TagAdapter(TagRepository.Companion.toTagItems$default(companion, this.dream.getTags(), false, 2, null)));
        CrystalSeekbar claritySeekbar = getBinding().claritySeekbar;
        Integer clarity = this.dream.getClarity();
        // A null clarity or false-awakening value starts the slider at 0, and updateDreamFromViews
        // later uses the original value to tell that 0 apart from an actual choice.
        claritySeekbar.setMinStartValue(clarity != null ? clarity.intValue() : 0).apply();
        CrystalSeekbar falseAwakeningSeekbar = getBinding().falseAwakeningSeekbar;
        Integer falseAwakening = this.dream.getFalseAwakening();
        falseAwakeningSeekbar.setMinStartValue(falseAwakening != null ? falseAwakening.intValue() : 0).apply();
        CompoundButton nightmareCheckBox = getBinding().nightmareCheckBox;
        nightmareCheckBox.setChecked(this.dream.isNightmare());
        CompoundButton recurringCheckBox = getBinding().recurringCheckBox;
        recurringCheckBox.setChecked(this.dream.isRecurring());
        // On API 30 and above the floating save button and the save button above the keyboard swap
        // places: the one that does not apply is made INVISIBLE, so only one save control shows at
        // a time.
        if (Build.VERSION.SDK_INT >= 30) {
            CoordinatorLayout root = getBinding().getRoot();
            ViewUtils.setKeyboardVisibilityListener(root, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isKeyboardVisible) {
                    // The listener can fire after the view is destroyed, so it checks isActive and
                    // the raw binding field instead of getBinding, which would throw.
                    if (isActive() && DreamEditFragment.access$getBinding$p(DreamEditFragment.this) != null) {
                        DreamEditFragment.access$getBinding(DreamEditFragment.this).saveFab.setVisibility(isKeyboardVisible ? 4 : 0);
                        DreamEditFragment.access$getBinding(DreamEditFragment.this).saveButtonKeyboard.setVisibility(isKeyboardVisible ? 0 : 4);
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        // A new dream opens with the title focused and the keyboard up.
        if (isNewDream()) {
            getBinding().titleInput.requestFocus();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewUtils.showKeyboard(activity);
            }
        }
        return createView;
    }

    /**
     * getBinding is still used after super.onDestroyView, which needs this.binding to stay set
     * until the last line here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.tagDialogHelper = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewUtils.hideKeyboard(activity);
        }
        CoordinatorLayout root = getBinding().getRoot();
        // Removed even below API 30, where none was added.
        ViewUtils.removeKeyboardVisibilityListener(root);
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBack();
            return true;
        } else if (item.getItemId() == R.id.action_change_date) {
            Calendar calendar = DateUtils.toCalendar(this.dream.getCreatedAt());
            DatePickerDialog datePickerDialog = new DatePickerDialog(getMainActivity(), ViewUtils.getDatePickerTheme(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    DreamEditFragment.onDateSelected(DreamEditFragment.this, datePicker, year, month, dayOfMonth);
                }
            }, calendar.get(1), calendar.get(2), calendar.get(5));
            // Max date is now, so a dream can never be moved into the future.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
            return true;
        } else if (item.getItemId() != R.id.action_delete) {
            return super.onOptionsItemSelected(item);
        } else {
            // Delete asks first; on confirm it deletes the dream by the current user id and dream
            // id, then closes without going through handleBack.
            DialogBuilder.setNegativeButton$default(new DialogBuilder(getMainActivity()).setTitle(R.string.delete_dream_title).setMessage(getString(R.string.delete_dream_message) + '\n' + getString(R.string.delete_dream_note)).setPositiveButton(R.string.delete, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    DreamRepository dreamRepository = getDataManager().getDreamRepository();
                    long userId = getPreferences().getUserSettings().getUserId();
                    Dream dream = DreamEditFragment.access$getDream$p(DreamEditFragment.this);
                    dreamRepository.delete(userId, dream.getId());
                    close();
                    return Unit.INSTANCE;
                }
            }), R.string.cancel, null, 2, null).show();
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseFragment.setToolbarTitle$default(this, isNewDream() ? R.string.new_dream : R.string.edit_dream, 0, 2, null);
    }

    /**
     * The snapshot is taken only while the view exists, because updateDreamFromViews reads every
     * input through getBinding.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isActive() && this.binding != null) {
            updateDreamFromViews();
            outState.putSerializable("EditDreamFragment.ARG_STATE_DREAM", new DreamSerializable(this.dream, false, 2, null));
        }
    }

    /**
     * Once confirmOnBack is false the default back handling runs, so a back press during close
     * does not show the unsaved-changes dialog again.
     */
    @Override
    public void onBackPressed(OnBackPressedCallback callback) {
        if (this.confirmOnBack) {
            handleBack();
        } else {
            super.onBackPressed(callback);
        }
    }

    /**
     * False only when the title and the description are each null or empty and there are no tags.
     * Example: title null, description "" and no tags give false, so handleBack closes without
     * asking and saveDream writes nothing.
     */
    private final boolean hasContent() {
        Dream dream = this.dream;
        if (dream.getTitle() == null || dream.getTitle().isEmpty()) {
            if ((dream.getDescription() == null || dream.getDescription().isEmpty()) && dream.getTags().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throws NullPointerException outside the view's lifetime; callbacks that can outlive the view
     * read the field directly instead.
     */
    private final FragmentDreamEditBinding getBinding() {
        FragmentDreamEditBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final boolean isNewDream() {
        return this.originalDream == null;
    }

    /**
     * Syncs the form first so the comparison sees the latest input. An unchanged stored dream
     * closes at once; changed content, or any content in a new dream (originalDream is null),
     * brings up the save or discard dialog; a form with no content closes without saving.
     */
    private final void handleBack() {
        updateDreamFromViews();
        if (hasContent()) {
            Dream originalDream = this.originalDream;
            if (originalDream != null) {
                if (originalDream.isSameAs(this.dream)) {
                    this.confirmOnBack = false;
                    notifyTagsChangedIfNeeded();
                    close();
                    return;
                }
            }
            final AlertDialog create = new AlertDialog.Builder(getMainActivity(), ViewUtils.getDialogTheme()).create();
            create.setTitle(getString(R.string.unsaved_changes_title));
            create.setMessage(getString(R.string.unsaved_changes_message));
            // -1 and -2 are the dialog's positive and negative button slots, holding save and
            // discard.
            create.setButton(-1, getString(R.string.save), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DreamEditFragment.onSaveChangesClicked(DreamEditFragment.this, dialogInterface, i);
                }
            });
            create.setButton(-2, getString(R.string.discard), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DreamEditFragment.onDiscardChangesClicked(DreamEditFragment.this, dialogInterface, i);
                }
            });
            create.show();
            return;
        }
        this.confirmOnBack = false;
        notifyTagsChangedIfNeeded();
        close();
    }

    /**
     * Discard leaves the working dream unsaved, but still reports any tag deleted from the
     * repository during the session.
     */
    private static final void onDiscardChangesClicked(DreamEditFragment this$0, DialogInterface dialogInterface, int i) {
        this$0.confirmOnBack = false;
        this$0.notifyTagsChangedIfNeeded();
        this$0.close();
    }

    /**
     * Save path: saveDream still checks hasContent and isActive, and confirmOnBack is cleared
     * before close.
     */
    private static final void onSaveChangesClicked(DreamEditFragment this$0, DialogInterface dialogInterface, int i) {
        this$0.saveDream();
        this$0.confirmOnBack = false;
        this$0.close();
    }

    /**
     * The flag is reset before notifying, so repeated exits notify only once per deletion.
     */
    private final void notifyTagsChangedIfNeeded() {
        if (this.tagDeleted) {
            this.tagDeleted = false;
            getDataManager().getTagRepository().notifyTagsChanged();
        }
    }

    private static final void onSaveFabClicked(DreamEditFragment this$0, View view) {
        this$0.saveAndClose();
    }

    private static final void onSaveKeyboardButtonClicked(DreamEditFragment this$0, View view) {
        this$0.saveAndClose();
    }

    /**
     * Only the calendar date changes: Calendar.getInstance keeps the current time of day and set
     * replaces year, month and day, with month zero-based as the picker reports it. The new date
     * takes effect on the next save.
     */
    private static final void onDateSelected(DreamEditFragment this$0, DatePicker datePicker, int year, int month, int dayOfMonth) {
        Dream dream = this$0.dream;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        Date time = calendar.getTime();
        dream.setCreatedAt(time);
    }

    /**
     * Copies every input into the working dream: text is trimmed and blank becomes null, and the
     * emotion level is stored as its int value or null.
     */
    private final void updateDreamFromViews() {
        String title = StringsKt.trim(getBinding().titleInput.getText().toString()).toString();
        String description = StringsKt.trim(getBinding().descriptionInput.getText().toString()).toString();
        EmoLevel emoLevel = getBinding().emoSelectView.getEmoLevel();
        int clarity = getBinding().claritySeekbar.getSelectedMinValue().intValue();
        int falseAwakening = getBinding().falseAwakeningSeekbar.getSelectedMinValue().intValue();
        boolean isNightmare = getBinding().nightmareCheckBox.isChecked();
        boolean isRecurring = getBinding().recurringCheckBox.isChecked();
        Integer falseAwakeningValue = null;
        this.dream.setTitle(StringsKt.isBlank(title) ? null : title);
        this.dream.setDescription(StringsKt.isBlank(description) ? null : description);
        Integer value = emoLevel == null ? null : Integer.valueOf(emoLevel.getValue());
        this.dream.setEmoLevel(value);
        this.dream.setNightmare(isNightmare);
        this.dream.setRecurring(isRecurring);
        // an existing dream without a value keeps it unset while the slider stays at zero
        Integer previousFalseAwakening = null;
        // A new dream always stores the slider value, 0 included.
        if (isNewDream()) {
            value = Integer.valueOf(clarity);
        } else {
            Dream originalDream = this.originalDream;
            // Example for a stored dream: original clarity null with slider 0 stays null; slider 3
            // stores 3; original clarity 2 moved to 0 stores 0.
            value = (originalDream == null ? null : originalDream.getClarity()) == null ? clarity == 0 ? null : Integer.valueOf(clarity) : Integer.valueOf(clarity);
        }
        this.dream.setClarity(value);
        if (isNewDream()) {
            falseAwakeningValue = Integer.valueOf(falseAwakening);
        } else {
            Dream originalDream = this.originalDream;
            if (originalDream != null) {
                previousFalseAwakening = originalDream.getFalseAwakening();
            }
            // Same rule for false awakenings: the value is kept as null only when the original had
            // none and the slider still reads 0.
            falseAwakeningValue = previousFalseAwakening != null ? Integer.valueOf(falseAwakening) : falseAwakening == 0 ? null : Integer.valueOf(falseAwakening);
        }
        this.dream.setFalseAwakening(falseAwakeningValue);
    }

    /**
     * Needs content and an active fragment. isNewDream still means new here after the save, since
     * originalDream does not change, so a first save logs the creation event and tells settings
     * about the new dream, the latter only when save returned true.
     */
    private final void saveDream() {
        if (hasContent() && isActive()) {
            DreamRepository dreamRepository = getDataManager().getDreamRepository();
            Dream dream = this.dream;
            boolean saved = dreamRepository.save(dream);
            if (isNewDream()) {
                logDreamCreatedEvent();
            }
            if (saved && isNewDream()) {
                SettingsRepository settingsRepository = getSettingsRepository();
                FragmentActivity activity = requireActivity();
                settingsRepository.onNewDreamSaved(activity, false);
            }
        }
    }

    /**
     * The sync has to come before saveDream, or the values the user just typed would not be saved.
     */
    private final void saveAndClose() {
        updateDreamFromViews();
        saveDream();
        this.confirmOnBack = false;
        close();
    }

    /**
     * Builds one creation event from the dream (tag count, title, description, audio) and from app
     * state (premium, reminders, tag suggestions, tablet, passcode, dark theme, backup,
     * notifications); the order of arguments must match the DreamEditEvent constructor.
     */
    private final void logDreamCreatedEvent() {
        MainActivity mainActivity = getMainActivity();
        int tagCount = this.dream.getTags().size();
        String title = this.dream.getTitle();
        boolean hasTitle = title == null || StringsKt.isBlank(title) ? false : true;
        String description = this.dream.getDescription();
        boolean hasDescription = description != null && !StringsKt.isBlank(description);
        boolean hasAudio = this.dream.getAudioPath() != null;
        boolean isPremiumUser = getMainActivity().isPremiumUser();
        boolean remindersEnabled = getPreferences().getReminderSettings().isEnabled();
        boolean usedTagSuggestions = this.tagSuggestionsUsed;
        boolean isTablet = ViewUtils.isTablet(getMainActivity());
        boolean passcodeEnabled = getPreferences().isPasscodeEnabled();
        boolean darkThemeEnabled = getPreferences().isDarkThemeEnabled();
        boolean backupEnabled = getPreferences().getBackupSettings().isEnabled();
        mainActivity.logEvent(new DreamEditEvent(tagCount, hasTitle, hasDescription, hasAudio, isPremiumUser, remindersEnabled, usedTagSuggestions, isTablet, passcodeEnabled, darkThemeEnabled, backupEnabled, getPreferences().getNotificationSettings().isEnabled()));
    }

    /**
     * The action deletes the tag by name from the repository with flags true, true, false, marks
     * tagDeleted so notifyTagsChangedIfNeeded fires on exit, and confirms with a second snackbar.
     */
    private final void showTagRemovedSnackbar(String tagName) {
        MainActivity mainActivity = getMainActivity();
        String message = getString(R.string.tag_removed_from_dream, tagName);
        mainActivity.showSnackbar(message, 0, getString(R.string.tag_snackbar_action), new Function1<Snackbar, Unit>() {
            @Override
            public Unit invoke(Snackbar it) {
                getDataManager().getTagRepository().deleteTag(tagName, true, true, false);
                DreamEditFragment.access$setTagDeleted$p(DreamEditFragment.this, true);
                DreamEditFragment.access$showTagDeletedSnackbar(DreamEditFragment.this, tagName);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Confirmation only: no action callback is passed.
     */
    private final void showTagDeletedSnackbar(String tagName) {
        MainActivity mainActivity = getMainActivity();
        String message = getString(R.string.tag_deleted, tagName);
        MainActivity.showSnackbar$default(mainActivity, message, -1, getString(R.string.tag_snackbar_action), null, 8, null);
    }

    /**
     * Static accessors that let the anonymous listener classes above read and write this
     * fragment's private fields and call its private methods.
     */
    public static final DialogHelper access$getTagDialogHelper$p(DreamEditFragment dreamEditFragment) {
        return dreamEditFragment.tagDialogHelper;
    }

    public static final FragmentDreamEditBinding access$getBinding(DreamEditFragment dreamEditFragment) {
        return dreamEditFragment.getBinding();
    }

    public static final Dream access$getDream$p(DreamEditFragment dreamEditFragment) {
        return dreamEditFragment.dream;
    }

    public static final FragmentDreamEditBinding access$getBinding$p(DreamEditFragment dreamEditFragment) {
        return dreamEditFragment.binding;
    }

    public static final void access$setTagDeleted$p(DreamEditFragment dreamEditFragment, boolean tagDeleted) {
        dreamEditFragment.tagDeleted = tagDeleted;
    }

    public static final void access$setTagSuggestionsUsed$p(DreamEditFragment dreamEditFragment, boolean tagSuggestionsUsed) {
        dreamEditFragment.tagSuggestionsUsed = tagSuggestionsUsed;
    }

    public static final void access$showTagRemovedSnackbar(DreamEditFragment dreamEditFragment, String tagName) {
        dreamEditFragment.showTagRemovedSnackbar(tagName);
    }

    public static final void access$showTagDeletedSnackbar(DreamEditFragment dreamEditFragment, String tagName) {
        dreamEditFragment.showTagDeletedSnackbar(tagName);
    }
}
