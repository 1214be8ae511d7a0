// The app's part of the merged ComposeLambdaDispatcher (the whole file, left out of the build, is
// unnamed/ComposeLambdaDispatcher.java): case 2, the export dialog's cancel; case 5, the shell's tab items.
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* One class for many small two-argument lambdas; the tag picks the body that runs. */
public final class ComposeLambdaDispatcher implements Function2 {
    public final byte tag;
    public final Object first;
    public final Object second;

    /* Note the swapped order: the first argument is stored as the second capture. */
    public ComposeLambdaDispatcher(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.first = obj;
        this.second = obj2;
    }

    public ComposeLambdaDispatcher(Object obj, boolean z, Object obj2, byte b) {
        this.tag = b;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 2: {
                ObservableState exportMessage = (ObservableState) this.second;
                AppComponent component = (AppComponent) this.first;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Non-short-circuit OR so both changed checks run and each records its slot,
                    // keeping the slot table aligned between compositions.
                    boolean zChangedInstance = composer.changed(exportMessage) | composer.changedInstance(component);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == RememberSentinel.EMPTY) {
                        objRememberedValue2 = new ExportCancelLambda(exportMessage, component, (byte) 0);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Buttons.textButton((Function0) objRememberedValue2, CoroutineLauncher.testTag(EmptyModifier.INSTANCE, "export-cancel"), false, null, null, null, ExportLambdas.cancelLabel, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NavigationStack navigation = (NavigationStack) this.second;
                String highlight = (String) this.first;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // One navigation item per tab entry, in declaration order; the test tag is
                    // "tab-" plus the lowercased enum name, for example "tab-dreams" for Dreams.
                    for (NavigationTab tabKind : (Iterable<NavigationTab>) NavigationTab.entries) {
                        boolean zD = navigation.getSelectedTab() == tabKind;
                        String lowerCase = tabKind.name();
                        lowerCase.getClass();
                        // Locale.ROOT keeps the tag stable regardless of device language, for
                        // example avoiding the Turkish dotless i.
                        String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
                        lowerCase2.getClass();
                        Modifier2 modifierT3 = CoroutineLauncher.testTag(EmptyModifier.INSTANCE, "tab-".concat(lowerCase2));
                        // The tab ordinal is part of the change check because every loop iteration
                        // reads its own remembered slot.
                        boolean zChanged2 = composer.changedInstance(navigation) | composer.changedInt(tabKind.ordinal());
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == RememberSentinel.EMPTY) {
                            objRememberedValue3 = new TabCallback(navigation, tabKind, (byte) 7);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        TabBar.navigationItem(zD, (Function0) objRememberedValue3, ComposableLambdas.composableLambda(-46656136, new TabLabel(tabKind, (byte) 0), composer),
                                ComposableLambdas.composableLambda(2092183737, new TabLabel(tabKind, (byte) 1), composer), modifierT3, highlight, false, composer, 3456);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("tag " + this.tag + " is not in the build");
        }
    }
}
