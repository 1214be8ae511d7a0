package unnamed;

import android.content.Context;

import com.torsavio.dreamcatcher.R;

import java.time.Year;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AboutScreen implements Function3 {
    /**
     * Chooses the body in invoke: 0 for the screen frame, 1 for the rows, and any other value for
     * the card. The constructor does not check it.
     */
    public final byte variant;
    /**
     * The remaining fields are only read: they feed the row actions or are copied unchanged into
     * the nested instances built in invoke.
     */
    public final NavigationStack dialogState;
    public final InAppReviewRequester uriHandler;
    public final Context context;
    public final ObservableState analytics;
    public final AppComponent shareAction;
    public final ObservableState showPrivacyChoices;

    public AboutScreen(NavigationStack navigationStack, InAppReviewRequester inAppReviewRequester, Context context, ObservableState observableState, AppComponent appComponent, ObservableState observableState2, byte variant) {
        this.variant = variant;
        this.dialogState = navigationStack;
        this.uriHandler = inAppReviewRequester;
        this.context = context;
        this.analytics = observableState;
        this.shareAction = appComponent;
        this.showPrivacyChoices = observableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared base modifier that the list column in variant 0 and every tagged row in variant 1
        // start from.
        ModifierElement emptyModifier = ModifierElement.EMPTY;
        switch (this.variant) {
            case 0: {
                InnerPadding innerPadding = (InnerPadding) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass serves as a null check, so a null padding throws NullPointerException
                // before any node is emitted.
                innerPadding.getClass();
                // If the caller left both padding change bits (2 and 4) clear, the composer is
                // asked and the answer is folded in: 4 if the padding changed, 2 if it is the
                // same.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(innerPadding) ? 4 : 2;
                }
                // The second argument is false only when intValue & 0x13 equals 18, for example 2
                // folded in above with bit 16 set and bit 1 clear. Then the composer may skip the
                // body, and the else branch keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    // The outer column fills the available space, minus the padding handed in by
                    // the caller.
                    Modifier2 contentModifier = Paddings.paddingFrom(BaseModifiers.FILL, innerPadding);
                    ArrangementSpec arrangement = CoroutineLauncher.topArrangement;
                    HorizontalAlignment alignment = RealmValueHelper.startAlignment;
                    // The same top arrangement and start alignment build this column's policy and,
                    // further down, the footer's policy.
                    LayoutPolicy policy = ColumnPolicies.forColumn(arrangement, alignment, composer, 0);
                    // The key hash, local map and materialized modifier are collected first and
                    // then written into the node by the setters below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.localMap();
                    Modifier2 modifier = ModifierSupport.materialize(composer, contentModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
                    // While inserting, as on first composition, a new layout node is created.
                    // Otherwise the existing node at this position is reused, so its state carries
                    // over.
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The node is filled in a fixed order: policy, locals, key hash, then
                    // modifier. The footer node below uses the same order.
                    NodeSetter setPolicy = ContextKey.SET_POLICY;
                    ActionRunner2.update(composer, policy, setPolicy);
                    NodeSetter setLocals = ContextKey.SET_LOCALS;
                    ActionRunner2.update(composer, locals, setLocals);
                    Integer num = hashCode;
                    NodeSetter setHash = ContextKey.SET_HASH;
                    ActionRunner2.update(composer, num, setHash);
                    ActionRunner2.finishHashUpdate(composer);
                    NodeSetter setModifier = ContextKey.SET_MODIFIER;
                    ActionRunner2.update(composer, modifier, setModifier);
                    // The list column gets three units of padding, a LayoutWeight of 1 with fill
                    // set, and a content lambda under the fixed key -498852075 that wraps a
                    // variant 2 instance. The fixed key keeps that lambda's identity stable across
                    // recompositions.
                    PriceFormatter.column(Paddings.values(3, 0.0f), CoroutineLauncher.withTag(emptyModifier, "about-list"), 0.0f, new LayoutWeight(1.0f, true), Composables.lambda(-498852075, new AboutScreen(this.dialogState, this.uriHandler, this.context, this.analytics, this.shareAction, this.showPrivacyChoices, (byte) 2), composer), composer, 24630, 4);
                    ModifierRoot baseModifier = BaseModifiers.NONE;
                    // The footer is a second column built the same way as the outer one, tagged
                    // about-footer and padded with two 16 values.
                    Modifier2 footerModifier = CoroutineLauncher.withTag(Paddings.padding(baseModifier, 0.0f, 16.0f, 0.0f, 16.0f, 5), "about-footer");
                    LayoutPolicy policy2 = ColumnPolicies.forColumn(arrangement, alignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals2 = composer.localMap();
                    Modifier2 modifier2 = ModifierSupport.materialize(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ActionRunner2.update(composer, policy2, setPolicy);
                    ActionRunner2.update(composer, locals2, setLocals);
                    // The hash is written here with NodeUpdates.setHash rather than with the
                    // update and finishHashUpdate pair used for the outer node.
                    NodeUpdates.setHash(hashCode2, composer, setHash, composer);
                    ActionRunner2.update(composer, modifier2, setModifier);
                    // The version text fills R.string.app_version with the literal "8.0.0", so the
                    // version shown changes only when this literal is edited.
                    String versionText = Strings.format(R.string.app_version, new Object[]{"8.0.0"}, composer);
                    LocalKey typographyKey = TypographyLocals.LOCAL;
                    // Typography and colors are read from composition locals at each text, so both
                    // lines take the small style and muted color of the enclosing theme.
                    TextStyleSpec textStyle = ((Typography2) composer.consume(typographyKey)).smallText;
                    LocalKey colorKey = ColorLocals.LOCAL;
                    long versionColor = ((ColorScheme2) composer.consume(colorKey)).mutedColor;
                    TextKt.Text(versionText, CoroutineLauncher.withTag(baseModifier, "about-version"), versionColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
                    // The year comes from Year.now() each time this body runs, so it follows the
                    // device clock in the system default time zone.
                    String copyrightText = Strings.format(R.string.copyright, new Object[]{Year.now().getValue()}, composer);
                    TextStyleSpec textStyle2 = ((Typography2) composer.consume(typographyKey)).smallText;
                    long copyrightColor = ((ColorScheme2) composer.consume(colorKey)).mutedColor;
                    TextKt.Text(copyrightText, CoroutineLauncher.withTag(Paddings.padding(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), "about-copyright"), copyrightColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, textStyle2, composer, 48, 0, 130040);
                    // The first endGroup closes the footer node and the second closes the outer
                    // column. Dropping either one would leave the composer's groups unbalanced.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Skipping leaves the nodes and remembered values from the last run as they
                    // were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnContent columnContent = (ColumnContent) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnContent.getClass();
                // Here the mask is 0x11 and skipping is allowed only when the result is 16. Beyond
                // the null check, this body does not use its ColumnContent argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String introductionText = Strings.get(R.string.show_introduction, composer);
                    IconPainter introductionIcon = Classifier.loadPainter(R.drawable.icon_dreams, composer);
                    Modifier2 introductionModifier = CoroutineLauncher.withTag(emptyModifier, "about-introduction");
                    NavigationStack navigationStack = this.dialogState;
                    // Each row's click action is remembered. A new action is built only when the
                    // captured collaborator is a different instance, or when the slot still holds
                    // the EMPTY marker on first composition, so a recomposition hands the same
                    // Function0 to the row.
                    boolean changed = composer.changedInstance(navigationStack);
                    Object introductionAction = composer.rememberedValue();
                    EmptyMarker empty = ComposerMarkers.EMPTY;
                    if (changed || introductionAction == empty) {
                        introductionAction = new NavigationPopAction(navigationStack, (byte) 0);
                        composer.updateRememberedValue(introductionAction);
                    }
                    SettingsRows.item(introductionText, introductionModifier, introductionIcon, null, false, null, null, false, (Function0) introductionAction, null, composer, 560, 760);
                    // The value is read each time this body runs. When it is true, the privacy
                    // choices row sits between the introduction row and the policy row.
                    if ((Boolean) this.showPrivacyChoices.getValue()) {
                        // The two branches open groups with different keys, and the false branch's
                        // group is empty. Toggling the value swaps one group for the other, so the
                        // remembered slots of the rows after it stay aligned.
                        composer.startGroup(-1347747128);
                        String choicesText = Strings.get(R.string.privacy_choices, composer);
                        IconPainter choicesIcon = Classifier.loadPainter(R.drawable.icon_shield, composer);
                        Modifier2 choicesModifier = CoroutineLauncher.withTag(emptyModifier, "about-privacy-choices");
                        InAppReviewRequester inAppReviewRequester = this.uriHandler;
                        boolean changed2 = composer.changedInstance(inAppReviewRequester);
                        Object choicesAction = composer.rememberedValue();
                        if (changed2 || choicesAction == empty) {
                            choicesAction = new ReviewAction(inAppReviewRequester, (byte) 0);
                            composer.updateRememberedValue(choicesAction);
                        }
                        SettingsRows.item(choicesText, choicesModifier, choicesIcon, null, false, null, null, false, (Function0) choicesAction, null, composer, 560, 760);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1347387032);
                        composer.endGroup(false);
                    }
                    String policyText = Strings.get(R.string.privacy_policy, composer);
                    IconPainter policyIcon = Classifier.loadPainter(R.drawable.icon_policy, composer);
                    Modifier2 policyModifier = CoroutineLauncher.withTag(emptyModifier, "about-privacy-policy");
                    Context context = this.context;
                    boolean changed3 = composer.changedInstance(context);
                    Object policyAction = composer.rememberedValue();
                    if (changed3 || policyAction == empty) {
                        // The privacy policy, contact and other apps rows each build a
                        // MenuActionRunner on the same context, differing only in the byte 0, 1 or
                        // 2, and each is remembered separately.
                        policyAction = new MenuActionRunner(context, (byte) 0);
                        composer.updateRememberedValue(policyAction);
                    }
                    SettingsRows.item(policyText, policyModifier, policyIcon, null, false, null, null, false, (Function0) policyAction, null, composer, 560, 760);
                    String exportText = Strings.get(R.string.export_dreams, composer);
                    IconPainter exportIcon = Classifier.loadPainter(R.drawable.icon_share, composer);
                    Modifier2 exportModifier = CoroutineLauncher.withTag(emptyModifier, "about-export");
                    ObservableState observableState = this.analytics;
                    // The export action depends on two values: analytics is compared with changed
                    // and shareAction by identity with changedInstance. The non-short-circuit |
                    // makes both checks run every time, so their slots are read in the same order
                    // on each pass.
                    boolean changed4 = composer.changed(observableState);
                    AppComponent appComponent = this.shareAction;
                    boolean changed5 = changed4 | composer.changedInstance(appComponent);
                    Object exportAction = composer.rememberedValue();
                    if (changed5 || exportAction == empty) {
                        exportAction = new StateAction(observableState, appComponent, (byte) 1);
                        composer.updateRememberedValue(exportAction);
                    }
                    SettingsRows.item(exportText, exportModifier, exportIcon, null, false, null, null, false, (Function0) exportAction, null, composer, 560, 760);
                    String contactText = Strings.get(R.string.contact_us, composer);
                    IconPainter contactIcon = Classifier.loadPainter(R.drawable.icon_mail, composer);
                    Modifier2 contactModifier = CoroutineLauncher.withTag(emptyModifier, "about-contact");
                    // context is checked again for this row because each row has its own change
                    // slot and remembered action, and these are read in sequence.
                    boolean changed6 = composer.changedInstance(context);
                    Object contactAction = composer.rememberedValue();
                    if (changed6 || contactAction == empty) {
                        contactAction = new MenuActionRunner(context, (byte) 1);
                        composer.updateRememberedValue(contactAction);
                    }
                    SettingsRows.item(contactText, contactModifier, contactIcon, null, false, null, null, false, (Function0) contactAction, null, composer, 560, 760);
                    String otherAppsText = Strings.get(R.string.our_other_apps, composer);
                    IconPainter otherAppsIcon = Classifier.loadPainter(R.drawable.icon_apps, composer);
                    Modifier2 otherAppsModifier = CoroutineLauncher.withTag(emptyModifier, "about-other-apps");
                    boolean changed7 = composer.changedInstance(context);
                    Object otherAppsAction = composer.rememberedValue();
                    if (changed7 || otherAppsAction == empty) {
                        otherAppsAction = new MenuActionRunner(context, (byte) 2);
                        composer.updateRememberedValue(otherAppsAction);
                    }
                    SettingsRows.item(otherAppsText, otherAppsModifier, otherAppsIcon, null, false, null, null, false, (Function0) otherAppsAction, null, composer, 560, 760);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnContent columnScope = (ColumnContent) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                // Any variant other than 0 and 1 draws the section card titled
                // about_contact_title. Its content is a variant 1 instance under the fixed key
                // 1805395162.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    SectionCards.card(Strings.get(R.string.about_contact_title, composer), null, Composables.lambda(1805395162, new AboutScreen(this.dialogState, this.uriHandler, this.context, this.analytics, this.shareAction, this.showPrivacyChoices, (byte) 1), composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
