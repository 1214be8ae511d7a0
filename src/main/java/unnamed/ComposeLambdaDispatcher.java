/*
 * Implements many small two-argument callbacks in one Function2 class. Each instance holds a byte
 * tag and two captured objects, and invoke switches on the tag to cast the captures and arguments
 * to the types that branch expects. Most branches are composable bodies that receive a UiComposer
 * and an Integer of change flags: they either run their UI calls or skip to the group end, and
 * some just re-enter another composable with fresh changed flags. Other branches add list items,
 * release slot-table entries, or measure through a subcomposition. Case 6 builds a tag-7 instance
 * and subcomposes it, so those two branches work as a pair.
 */
package unnamed;

import android.app.Activity;

import com.torsavio.dreamcatcher.R;

import java.text.DateFormat;
import java.text.Format;
import java.time.LocalTime;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* One class for many small two-argument lambdas; the tag picks the body that runs. */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects which branch of invoke runs; it is final and set only by the constructors.
     */
    public final byte tag;
    /**
     * First captured object; its real type depends on the tag and is recovered by a cast inside
     * the matching branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the captures in argument order: obj becomes first and obj2 becomes second.
     */
    public ComposeLambdaDispatcher(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Same result as the three-argument constructor; the int argument is not stored anywhere.
     */
    public ComposeLambdaDispatcher(Object obj, Object obj2, int i, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    /* Note the swapped order: the first argument is stored as the second capture. */
    public ComposeLambdaDispatcher(Object obj, boolean z, Object obj2, byte b) {
        // The boolean argument is not stored; only the tag and the two objects are kept.
        this.tag = b;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts first, second and both arguments to the types it expects, so an
        // instance whose tag and captures do not match throws ClassCastException at the first
        // cast.
        switch (this.tag) {
            case 1: {
                String morningTime = (String) this.first;
                Function0 onEditMorning = (Function0) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // This guard is shared by every branch that reads flags: the body runs only when
                // shouldExecute agrees, otherwise skipToGroupEnd keeps the composer in step.
                // Example: flags 2 gives (2 & 3) == 2, so the second argument is false, and flags
                // & 1 is 0.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds the reminders onboarding step top-down: header, level title, two
                    // description paragraphs with the second in the theme's body style, then the
                    // morning setting row.
                    ActionBinder.onboardingHeader(PropertyFlags.REMINDERS, composer, 6);
                    ActionBinder.levelTitle(R.string.notifications_next_level, 0, composer);
                    ActionBinder.description(R.string.notifications_description_1, null, composer, 0, 2);
                    ActionBinder.description(R.string.notifications_description_2, ((AboutTheme) composer.consume(DreamTheme.localTypography)).body, composer, 0, 0);
                    String strA = StringResources.A(R.string.morning_notification, composer);
                    ImageRef imageRefI = PainterResources.painterResource(R.drawable.icon_morning, composer);
                    FillModifier fillModifier = SizeModifiers.fillMaxWidth;
                    // The card colour and the corner shape below are read from composition locals
                    // on each pass, so theme changes reach this row.
                    long j = ((AppDimens) composer.consume(Dimens.localColors)).cardBackground;
                    Provider2 compositionLocal = Colors.localShapes;
                    // The modifier fills the width, paints the card colour in the corner shape,
                    // clips to that same shape and adds a test tag. morningTime is shown as the
                    // row value and onEditMorning is handed on to settingRow.
                    SettingRows.settingRow(strA,
                            CoroutineLauncher.testTag(UiModels.clip(Fonts.background(fillModifier, j, ((AppColors) composer.consume(compositionLocal)).cornerShape), ((AppColors) composer.consume(compositionLocal)).cornerShape),
                            "onboarding-morning-time"), imageRefI, morningTime, false, null, null, false, onEditMorning, null, composer, 512,
                            752);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // case 2 (the export dialog's cancel) is the app's: unnamed/app/ComposeLambdaDispatcher.java
            case 3: {
                Holder holder = (Holder) this.first;
                ItemDispatcher itemDispatcher = (ItemDispatcher) this.second;
                int position = (Integer) obj;
                Item item = (Item) obj2;
                // Keys in excludedKeys are dropped with no effect: no item is added and no update
                // is emitted.
                if (!holder.excludedKeys.contains(item.key)) {
                    itemDispatcher.addItem(position, item);
                    // Emitting only after addItem means anything collecting updates sees the list
                    // already holding the new item.
                    itemDispatcher.updates.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier2 modifier = (Modifier2) this.first;
                Function2 content = (Function2) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ContentBoxes.box(modifier, content, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                LoadEntryBlock load = (LoadEntryBlock) this.first;
                ComposableBlock content = (ComposableBlock) this.second;
                Scope actions = (Scope) obj;
                NavigationResult it = (NavigationResult) obj2;
                // Pairs the subcomposition scope with the result's value so the tag-7 branch can
                // hand both to content.
                ScopedBlock scopedBlock = new ScopedBlock(actions, it.value);
                Unit unit = Unit.INSTANCE;
                // Case 7 unpacks these captures, so content runs with scopedBlock once the
                // subcomposition composes this lambda.
                ComposeLambdaDispatcher slotContent = new ComposeLambdaDispatcher(content, scopedBlock, (byte) 7);
                // Subcomposes under the Unit slot id, then passes the resulting measurables and
                // it.value to load.load. Its result becomes the return value of invoke.
                return load.load(actions, actions.subcompose(unit, new ComposableBlock(-431986394, true, slotContent)), it.value);
            }
            case 7: {
                ComposableBlock content = (ComposableBlock) this.first;
                ScopedBlock scopedBlock2 = (ScopedBlock) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The trailing 0 gives content no changed flags.
                    content.invoke(scopedBlock2, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CardContent cardContent = (CardContent) this.first;
                CardState cardState = (CardState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Restart branch for the card: re-enters Content with the captured state, as in
                // case 4.
                cardContent.Content(cardState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                String title = (String) this.first;
                ComposableBlock navigationIcon = (ComposableBlock) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other restart branches, this one re-enters topBar with changed flags
                // 55 rather than 1, passing the captured title and navigationIcon back unchanged.
                Checks.topBar(title, navigationIcon, composer, Preconditions.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 backHandler = (Function0) this.first;
                Activity activity = (Activity) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The ActivityLambda is remembered per activity instance. It is rebuilt only
                    // when changedInstance reports a different activity or the slot still holds
                    // the EMPTY sentinel. rememberedValue must be read before
                    // updateRememberedValue writes that slot.
                    boolean zChanged3 = composer.changedInstance(activity);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged3 || objRememberedValue4 == Sentinels.EMPTY) {
                        objRememberedValue4 = new ActivityLambda(activity, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    // confirmExit receives the caller's backHandler together with the remembered
                    // activity lambda.
                    ActionBinder.confirmExit(backHandler, (Function0) objRememberedValue4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                SessionKey sessionKey = (SessionKey) this.first;
                ModelRef modelRef = (ModelRef) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Restart branch for the session content, passing the captured key and model
                // reference back in.
                ControllerKt.sessionContent(sessionKey, modelRef, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                PanelContent panelContent = (PanelContent) this.first;
                PanelState panelState = (PanelState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                panelContent.Content(panelState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ListContent listContent = (ListContent) this.first;
                ListState listState = (ListState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                listContent.Content(listState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                PageContent pageContent = (PageContent) this.first;
                PageState pageState = (PageState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                pageContent.Content(pageState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                ExpandedSheetContent expandedSheetContent = (ExpandedSheetContent) this.first;
                SheetState sheetState = (SheetState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                expandedSheetContent.Content(sheetState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                ContextMenuDataProvider dataProvider = (ContextMenuDataProvider) this.first;
                MenuState menuState = (MenuState) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Wraps dataProvider.data in derived state that is remembered per provider. A
                    // new provider builds a new derived state, while the same provider keeps
                    // reading through the existing one.
                    boolean zChanged4 = composer.changed(dataProvider);
                    Object objRememberedValue5 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue5 == Sentinels.EMPTY) {
                        objRememberedValue5 = LambdaRefs.derivedState(new FunctionRef(0, dataProvider, ContextMenuDataProvider.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                (byte) 8));
                        composer.updateRememberedValue(objRememberedValue5);
                    }
                    // getValue is read on every pass, so the popup always shows the menu data
                    // current at this composition.
                    MenuPopups.show(menuState, (MenuData) ((ReadableState) objRememberedValue5).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                MenuState menuState = (MenuState) this.first;
                MenuData menuData = (MenuData) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Unlike case 16, the menu data arrives already computed and is shown directly
                // through the restart pattern.
                MenuPopups.show(menuState, menuData, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                RowContent rowContent = (RowContent) this.first;
                RowState rowState = (RowState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                rowContent.Content(rowState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                HeaderContent headerContent = (HeaderContent) this.first;
                HeaderState headerState = (HeaderState) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                headerContent.Content(headerState, composer, Preconditions.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                DreamState dreamState = (DreamState) this.first;
                DreamClickHandler onDreamClick = (DreamClickHandler) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Makes dreamState the value of localDreamState for the nested composable
                    // lambda, which wraps onDreamClick in a DreamItemLambda.
                    LocalProviders.provide(DreamLocals.localDreamState.provides(dreamState), Lambdas.composableLambda(863826070, new DreamItemLambda(onDreamClick, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                TimeValue time = (TimeValue) this.first;
                Function0 onEdit = (Function0) this.second;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Restart with changed flags 9 for the time row, passing the captured time and
                // onEdit.
                AppStorage.timeRow(time, onEdit, composer, Preconditions.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 23: {
                // Here the query comes from the second capture and the view model from the first,
                // the reverse of the cast order in most branches.
                ObservableState query = (ObservableState) this.second;
                DreamViewModel dreamViewModel2 = (DreamViewModel) this.first;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The padding values 12, 6, 12, 6 and the spacing of 8 are fixed here rather
                    // than read from the theme.
                    PaddingSpec padding = new PaddingSpec(12.0F, 6.0F, 12.0F, 6.0F);
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new ArrangementAlignment());
                    // The non-short-circuit | makes both change checks run on every pass. The
                    // remembered ViewModelLambda is rebuilt when either the query state or the
                    // view model instance changes.
                    boolean zChanged6 = composer.changed(query) | composer.changedInstance(dreamViewModel2);
                    Object objRememberedValue7 = composer.rememberedValue();
                    if (zChanged6 || objRememberedValue7 == Sentinels.EMPTY) {
                        objRememberedValue7 = new ViewModelLambda(query, dreamViewModel2, (byte) 19);
                        composer.updateRememberedValue(objRememberedValue7);
                    }
                    // The remembered lambda is the only callback chipRow receives from this
                    // branch.
                    UiModels.chipRow(null, null, padding, arrangement, null, null, false, null, (Function1) objRememberedValue7, composer, 24960, 491);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Draft draft2 = (Draft) this.first;
                ReadableState isNew = (ObservableState) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Emits a column layout node by hand. The measure policy is resolved first,
                    // then the node is started, then the measure policy, composition locals and
                    // key hash are set, and the modifier is applied last.
                    StackMeasurePolicy measurePolicy = StackPolicies.columnPolicy(CoroutineLauncher.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 modifierMaterialize = CompositionHelper.materializeChain(composer, EmptyModifier.INSTANCE);
                    ComposeNodes.Companion.getClass();
                    // On first insertion a node is created from nodeConstructor; on later passes
                    // the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodes.nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ActionRunner2.set(composer, measurePolicy, ContextKey.setMeasurePolicy);
                    ActionRunner2.set(composer, localMap, ContextKey.setCompositionLocals);
                    ActionRunner2.set(composer, keyHash, ContextKey.setCompositeKeyHash);
                    ActionRunner2.end(composer);
                    ActionRunner2.set(composer, modifierMaterialize, ContextKey.setModifier);
                    // isNew is read on each pass: a new record shows new_dream, any other record
                    // shows edit_dream.
                    String title = StringResources.A(((BaseRecord) isNew.getValue()).isNew ? R.string.new_dream
                            : R.string.edit_dream, composer);
                    Provider2 typography = DreamTheme.localTypography;
                    TextComposables.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AboutTheme) composer.consume(typography)).title, composer, 0, 0, 131070);
                    // Each branch opens a replace group with its own key, so the date-present and
                    // date-absent layouts stay distinct. The empty group keeps the structure
                    // balanced when draft2 is null.
                    if (draft2 != null) {
                        composer.startReplaceGroup(-1910445676);
                        // Style 1 is DateFormat.LONG in the default locale, and format accepts the
                        // Long as epoch milliseconds.
                        Format format = DateFormat.getDateInstance(1);
                        format.getClass();
                        long createdAt = draft2.createdAt;
                        LocalTime defaultTime = TimeDefaults.defaultTime;
                        String str = format.format(Long.valueOf(createdAt));
                        str.getClass();
                        TextStyleSpec captionStyle = ((AboutTheme) composer.consume(typography)).caption;
                        long j4 = ((AppDimens) composer.consume(Dimens.localColors)).secondaryText;
                        // The date caption uses the theme's caption style, the secondaryText
                        // colour and a test tag.
                        TextComposables.text(str, CoroutineLauncher.testTag(EmptyModifier.INSTANCE, "dream-date-label"), j4, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                48, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1910042211);
                        composer.end(false);
                    }
                    // Closes the node started with startReusableNode; the replace groups inside it
                    // were already closed with end(false).
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                SlotHolder slotHolder = (SlotHolder) this.first;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Runs the slot holder's current content with the second capture as its
                    // argument and no changed flags.
                    slotHolder.content.invoke(this.second, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RememberTracker tracker = (RememberTracker) this.first;
                SlotTableWriter writer = (SlotTableWriter) this.second;
                int slotIndex = (Integer) obj;
                // Sorts each slot value by type. Lifecycle callbacks are queued in releasingNodes.
                // ReusableSlot values are left alone because that check comes first. Observer
                // holders and recompose scopes are cleared from the writer at slotIndex, then
                // forgotten or released. Any other value is ignored.
                if (obj2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                    tracker.releasingNodes.add(callback);
                } else if (!(obj2 instanceof ReusableSlot)) {
                    if (obj2 instanceof ObserverHolder) {
                        CompositionUtils.clearSlot(writer, slotIndex, obj2);
                        tracker.forgetting((ObserverHolder) obj2);
                    } else if (obj2 instanceof RecomposeScopeEntry) {
                        CompositionUtils.clearSlot(writer, slotIndex, obj2);
                        ((RecomposeScopeEntry) obj2).release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ReusableHost host = (ReusableHost) this.first;
                Function2 content = (Function2) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The active value also serves as the reusable group's key, so toggling it
                    // starts a different group.
                    Boolean activeValue = (Boolean) host.active.getValue();
                    boolean active = activeValue;
                    composer.startReusableGroup(activeValue);
                    // changedBoolean reports whether active differs from the value recorded on the
                    // last pass; only a change leads to recording a deactivation below.
                    boolean activeChanged = composer.changedBoolean(active);
                    if (active) {
                        content.invoke(composer, 0);
                    } else {
                        // Inactive content: drop the group's nodes instead of composing it
                        if (composer.nodeIndex != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // While inserting there is nothing to deactivate. An existing group that
                        // stayed inactive is simply skipped by the reader.
                        if (!composer.inserting) {
                            if (!activeChanged) {
                                composer.skipReaderToGroupEnd();
                            } else {
                                SlotTableReader reader = composer.reader;
                                // The group bounds are captured before the reader moves, so
                                // removeInvalidations can clear exactly that range.
                                int groupStart = reader.currentGroup;
                                int groupEnd = reader.currentEnd;
                                ChangeListWriter changeListWriter = composer.changeListWriter;
                                changeListWriter.getClass();
                                // Runs before the push so the deactivation is recorded at the
                                // reader's current location.
                                changeListWriter.realizeOperationLocation(false);
                                // Records a deactivation of the current group, which keeps its
                                // slots for reuse, and drops pending invalidations between its
                                // start and end.
                                changeListWriter.changeList.operations.push(SlotOperations.deactivateCurrentGroup);
                                CompositionUtils.removeInvalidations(composer.invalidations, groupStart, groupEnd);
                                composer.reader.skipToGroupEnd();
                            }
                        }
                    }
                    // Leaving the group where reuse began turns reuse mode off and resets
                    // reusingGroup to -1.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ItemContentFactory factory = (ItemContentFactory) this.first;
                CachedItemContent cachedItem = (CachedItemContent) this.second;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The provider is fetched again on each pass, so the item count and keys
                    // reflect the latest data.
                    ItemProvider itemProvider = (ItemProvider) factory.itemProvider.invoke();
                    int index = cachedItem.lastKnownIndex;
                    Object key = cachedItem.key;
                    // Look the key up again when the cached index no longer points at it
                    if (index >= itemProvider.itemCount() || !itemProvider.keyAt(index).equals(key)) {
                        index = itemProvider.indexOf(key);
                        if (index != -1) {
                            cachedItem.lastKnownIndex = index;
                        }
                    }
                    if (index != -1) {
                        // Separate replace-group keys keep the found and missing cases apart; the
                        // missing case composes an empty group.
                        composer.startReplaceGroup(-1664741271);
                        LazyItems.skippableItem(itemProvider, factory.stateHolder, index, cachedItem.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.end(false);
                    }
                    // The ItemEffectLambda is remembered per cachedItem instance and run as a
                    // disposable effect keyed by the item key, so a new key disposes the old
                    // effect and starts a new one.
                    boolean zChanged7 = composer.changedInstance(cachedItem);
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChanged7 || objRememberedValue8 == Sentinels.EMPTY) {
                        objRememberedValue8 = new ItemEffectLambda(cachedItem, (byte) 27);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    CompositionHelper.disposableEffect(key, (Function1) objRememberedValue8, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Handles every tag without its own case: it measures with a LazyMeasureScope over
                // the factory and the subcomposition scope, passing it2.value to the policy.
                ItemContentFactory factory = (ItemContentFactory) this.first;
                LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) this.second;
                Scope actions2 = (Scope) obj;
                NavigationResult it2 = (NavigationResult) obj2;
                return measurePolicy.measure(new LazyMeasureScope(factory, actions2), it2.value);
            }
        }
    }
}
