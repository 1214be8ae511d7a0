/*
 * One Function0 class that runs many small closure bodies: kind picks the body in invoke, and
 * receiver and argument are cast to the types that body expects. Whoever creates an instance must
 * pair each kind with matching objects, because a mismatch shows up only as ClassCastException
 * when invoke runs. Bodies forward to a callback and return Unit, store into a ValueHolder, or
 * build and return a value such as a descriptor, a name map, a controller or a native config
 * result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonDecodingException;

public final class LambdaDispatcher2 implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same body.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public LambdaDispatcher2(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Shared empty map, returned by kind 18 when no alternative names exist and handed to
        // ScreenState by kind 22.
        Map emptyMap = EmptyMaps.EMPTY;
        // Starts at 0 and is advanced only by kind 26's loop.
        int index = 0;
        // Kinds 0 through 27 have explicit bodies (28 is in unnamed/app/); every other value falls to the default branch.
        switch (kind) {
            // Kinds 0 to 5 forward to static helpers on the credential controllers, passing the
            // controller and the result or exception to handle, and return whatever the helper
            // returns.
            case 0:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998(
                        (CredentialProviderCreatePublicKeyCredentialController) this.receiver, (Throwable) this.argument);
            case 1:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY(
                        (CredentialProviderCreatePublicKeyCredentialController) this.receiver, (PublicKeyResult) this.argument);
            case 2:
                return CredentialProviderGetSignInIntentController.$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4(
                        (CredentialProviderGetSignInIntentController) this.receiver, (SignInResult) this.argument);
            case 3:
                return CredentialProviderGetSignInIntentController.$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA(
                        (CredentialProviderGetSignInIntentController) this.receiver, (ValueHolder) this.argument);
            case 4:
                return CredentialProviderGetSignInIntentController.$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA(
                        (CredentialProviderGetSignInIntentController) this.receiver, (GetCredentialUnknownException) this.argument);
            case 5:
                return CredentialProviderGetSignInIntentController.$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0(
                        (CredentialProviderGetSignInIntentController) this.receiver, (GetCredentialUnsupportedException) this.argument);
            case 6:
                {
                    // Calls the argument to obtain the target, locates it in the layout source,
                    // and packs the result into one long wrapped by PackedPosition.
                    long packed = PackingUtils.pack(((LayoutSource) this.receiver)
                            .locate((LayoutTarget) ((Function0) this.argument).invoke()));
                    return new PackedPosition(packed);
                }
            case 7:
                {
                    TextAction action = (TextAction) this.receiver;
                    TextActionEvent event = (TextActionEvent) this.argument;
                    action.handler.invoke(event);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ((Function1) this.receiver).invoke((ViewEvent) this.argument);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    EnumTypeSerializer serializer = (EnumTypeSerializer) this.receiver;
                    String serialName = (String) this.argument;
                    // An overridden descriptor wins. Otherwise one is built from the enum
                    // constants, and because it is not stored back, every call builds a new one.
                    GeneratedDescriptor descriptor = (EnumTypeDescriptor) serializer.overriddenDescriptor;
                    if (descriptor == null) {
                        // build a descriptor listing every enum constant
                        Enum[] values = (Enum[]) serializer.values;
                        int length = values.length;
                        // The element count equals the number of constants, and each element is
                        // added under its Enum.name().
                        descriptor = new EnumTypeDescriptor(serialName, length);
                        for (Enum value : values) {
                            descriptor.addElement(value.name(), false);
                        }
                    }
                    return descriptor;
                }
            case 11:
                {
                    FactorCell cell = (FactorCell) this.receiver;
                    String text = (String) this.argument;
                    cell.onValueChange.invoke(text);
                    return Unit.INSTANCE;
                }
            case 12:
                ((ValueHolder) this.receiver).value = ((NodeSource) this.argument).current();
                return Unit.INSTANCE;
            case 13:
                ((ValueHolder) this.receiver).value = NodeLookup.find((NodeElement) this.argument, LookupKey.DEFAULT);
                return Unit.INSTANCE;
            case 14:
                {
                    PopupHost host = (PopupHost) this.receiver;
                    ClickEvent event = (ClickEvent) this.argument;
                    host.show(event.anchor, event.offset, event.size, true);
                    return Unit.INSTANCE;
                }
            case 15:
                ((NodeOwner) this.receiver).attach((ModifierNode) this.argument);
                return Unit.INSTANCE;
            case 16:
                {
                    ((Function1) this.receiver).invoke((MenuEntry) this.argument);
                    return Unit.INSTANCE;
                }
            // case 17, the undo of a tag taken back from the ignored ones, is the app's part: moved to
            // unnamed/app/LambdaDispatcher2.java.
            case 18:
                {
                    ElementDescriptor descriptor = (ElementDescriptor) this.receiver;
                    JsonSettings settings = (JsonSettings) this.argument;
                    Map map = new LinkedHashMap<>();
                    // Validation runs before any name is collected, so a bad naming setup fails
                    // before the map exists.
                    NamingChecks.validate(settings, descriptor);
                    int count = descriptor.elementCount();
                    // map every alternative name to its element index, rejecting duplicates
                    for (int element = 0; element < count; element++) {
                        Iterable annotations = (Iterable) descriptor.elementAnnotations(element);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof AlternativeNames) {
                                list.add(annotation);
                            }
                        }
                        // Names are registered only when ListHelpers.singleOrNull yields an
                        // annotation for this element.
                        AlternativeNames alternativeNames = (AlternativeNames) ListHelpers.singleOrNull(list);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String kindLabel;
                                    // The label only shapes the error text: enum descriptors say
                                    // enum value, all others say property.
                                    if (Equality.areEqual(descriptor.kind(), DescriptorKinds.ENUM)) {
                                        kindLabel = "enum value";
                                    } else {
                                        kindLabel = "property";
                                    }
                                    // A name already mapped, by another element or earlier in the
                                    // same list, is rejected. Example: if elements 0 and 2 both
                                    // list "id", reaching element 2 throws a message naming
                                    // element 2 and then element 0, found through the stored
                                    // index.
                                    if (map.containsKey(name)) {
                                        String message = ErrorMessages.format(-1,
                                                "The suggested name '" + name + "' for " + kindLabel + " "
                                                + descriptor.elementName(element)
                                                + " is already one of the names for " + kindLabel + " "
                                                + descriptor.elementName(((Number) MapLookup.require(name, map)).intValue())
                                                + " in " + descriptor, null, null, null);
                                        throw new JsonDecodingException(message, null);
                                    }
                                    map.put(name, element);
                                }
                            }
                        }
                    }
                    // Returns the shared empty map instead of an empty LinkedHashMap when no names
                    // were found.
                    return !map.isEmpty() ? map : emptyMap;
                }
            case 19:
                {
                    NodeContainer container = (NodeContainer) this.receiver;
                    ValueHolder holder = (ValueHolder) this.argument;
                    ObjectStore store = container.nodes;
                    // The whole walk is skipped when bit 8 is clear in the head's
                    // aggregateKindSet.
                    if ((((ModifierNode) store.head).aggregateKindSet & 8) != 0) {
                        // visit every semantics node in the chain, including delegated ones
                        for (ModifierNode node = (TailNode) store.tail; node != null; node = node.parent) {
                            if ((node.kindSet & 8) != 0) {
                                ModifierNode current = node;
                                NodeVector stack = null;
                                // Depth-first over this node and its delegates: current is the
                                // node being handled and stack holds delegates still to visit. The
                                // loop ends once popOrNull yields null.
                                while (current != null) {
                                    if (current instanceof SemanticsModifier) {
                                        SemanticsModifier semantics = (SemanticsModifier) current;
                                        // A clearing node puts a fresh SemanticsSettings into the
                                        // holder, so later nodes build on it instead of the
                                        // earlier object. A merging node sets its flag on whatever
                                        // the holder holds, which must already be
                                        // SemanticsSettings.
                                        if (semantics.clearsDescendants()) {
                                            SemanticsSettings semanticsSettings = new SemanticsSettings();
                                            holder.value = semanticsSettings;
                                            semanticsSettings.clearing = true;
                                        }
                                        if (semantics.mergesDescendants()) {
                                            ((SemanticsSettings) holder.value).merging = true;
                                        }
                                        semantics.applyTo((SemanticsTarget) holder.value);
                                    } else if ((current.kindSet & 8) != 0 && current instanceof DelegateHolderNode) {
                                        ModifierNode delegate = ((DelegateHolderNode) current).firstDelegate;
                                        int matches = 0;
                                        // The first matching delegate becomes current directly. On
                                        // a second match, that first one moves onto the stack and
                                        // each further match is pushed; the stack is created
                                        // lazily with capacity 16.
                                        for (; delegate != null; delegate = delegate.next) {
                                            if ((delegate.kindSet & 8) != 0) {
                                                if (++matches == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        ModifierNode[] buffer = new ModifierNode[16];
                                                        stack = new NodeVector(buffer);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the loop continues on that
                                        // delegate without popping; with none or several, the next
                                        // node comes from the stack.
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeStacks.popOrNull(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Kinds 20 and 21 build a controller from the state, the holder's current
                    // spec, and a SpecPair of the owner's current layout info with that spec.
                    StateHolder holder = (StateHolder) this.receiver;
                    PairIntState state = (PairIntState) this.argument;
                    ItemSpec spec = (ItemSpec) holder.getValue();
                    LayoutInfo layoutInfo = (LayoutInfo) state.owner.content.getValue();
                    SpecPair pair = new SpecPair(layoutInfo, spec);
                    return new ItemController(state, spec, pair);
                }
            case 21:
                {
                    StateHolder holder = (StateHolder) this.receiver;
                    Counter counter = (Counter) this.argument;
                    SectionSpec spec = (SectionSpec) holder.getValue();
                    LayoutInfo layoutInfo = (LayoutInfo) ((ObservableValue) counter.owner.content).getValue();
                    SpecPair pair = new SpecPair(layoutInfo, spec);
                    return new SectionController(counter, spec, pair);
                }
            case 22:
                {
                    ScreenModel model = (ScreenModel) this.receiver;
                    ScreenArgs args = (ScreenArgs) this.argument;
                    return new ScreenState(model, emptyMap, args);
                }
            case 23:
                {
                    ObjectStore store = (ObjectStore) this.receiver;
                    RealmConfigHolder holder = (RealmConfigHolder) this.argument;
                    int loaded = NativeLoader.LOADED;
                    // A new native config pointer is wrapped, passed through the store's
                    // configFactory, and combined with the holder's schema pointer by b.h. Field a
                    // of that result goes into RealmConfigResult.
                    long configPointer = realmcJNI.realm_config_new();
                    LongPointerWrapper wrapper = new LongPointerWrapper<>(configPointer, false, 2, null);
                    NativePointer schemaPointer = (NativePointer) io.github.xilinjia.krdb.internal.interop.b.h((NativePointer) ((ConfigInitializer) store.configFactory)
                            .invoke(wrapper), (NativePointer) holder.schema.pointer).a;
                    return new RealmConfigResult(holder, schemaPointer);
                }
            case 24:
                {
                    AnimatedBottomSheetState sheet = (AnimatedBottomSheetState) this.receiver;
                    CoroutineScopeB scope = (CoroutineScopeB) this.argument;
                    // The task is launched only if the sheet state accepts PartiallyExpanded; the
                    // result is TRUE either way.
                    if ((Boolean) sheet.sheetState.confirmChange.invoke(SheetPosition.PartiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, null, new SheetTask(sheet, null, (byte) 7), 3);
                    }
                    return Boolean.TRUE;
                }
            case 25:
                {
                    ScopeSource source = (ScopeSource) this.receiver;
                    float value = ((MutableFloatValue) this.argument).floatValue();
                    // Fraction of the way from value down to 0, clamped to 0..1. With value 100,
                    // position 40 gives 0.6, position 120 gives 0 and position 0 gives 1.
                    return MathUtils.clamp((source.scrollState.position() - value) / (0.0F - value), 0.0F, 1.0F);
                }
            case 26:
                {
                    ItemTracker tracker = (ItemTracker) this.receiver;
                    Function0 function = (Function0) this.argument;
                    // missing counts items without a registry entry, and the function runs once
                    // for each. For example, 5 items and 3 entries give 2 calls; a zero or
                    // negative difference gives none.
                    int missing = tracker.items.size() - tracker.registry.entries().size();
                    for (; index < missing; index++) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    PendingGate gate = (PendingGate) this.receiver;
                    PendingAction action = (PendingAction) this.argument;
                    // Runs the action only if the counter reads 0 at the moment invoke runs.
                    if (((AtomicCounter) gate.counter).get() == 0) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            // Samples both ends of the range at call time and passes them to the two-argument
            // callback.
            default:
                {
                    Function2 function = (Function2) this.receiver;
                    RangeState range = (RangeState) this.argument;
                    function.invoke(range.start.sample(), range.end.sample());
                    return Unit.INSTANCE;
                }
        }
    }
}
