// Stand-in for the Compose runtime's composer (headless; see README, "Stand-ins in stubs/"): the
// one composer class behind the names the compiled composables use (UiComposer, ComposerHandle,
// ComposeSession, SlotComposer and GroupComposer are thin subclasses of it). Groups are keyed by
// the key the code passes, remembered values are positional slots of their group, and nodes are
// UiNodes whose children are rebuilt on every pass. A recomposition always starts at the root, so
// bodies are never skipped. A remembered RememberObserver is told when it enters the composition
// (after the pass that stored it) and when it leaves (its slot is overwritten, its group goes, or
// the composition is disposed).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** Compositions that a state write recomposes. */
    private static final List<Composer> ACTIVE = new ArrayList<>();
    private static Handler handler;
    private static final Runnable RECOMPOSE = () -> {
        for (Composer composer : new ArrayList<>(ACTIVE)) {
            composer.recompose();
        }
    };

    /** Whether the current group is composed for the first time (R8 name: S). */
    public boolean inserting;
    /** Hash of the keys of the groups from the root to here (R8 name: T). */
    public long compoundKeyHash;

    public final UiNode root;
    private final Group rootGroup = new Group(0);
    private Function2 content;
    private Frame frame;
    private int readSlot = -1;
    private final List<RememberObserver> remembering = new ArrayList<>();
    private final List<RememberObserver> forgetting = new ArrayList<>();

    public Composer(UiNode root) {
        this.root = root;
    }

    /** Composes content into the root node now and again after each state write, until disposed. */
    public final void setContent(Function2 content) {
        this.content = content;
        if (!ACTIVE.contains(this)) {
            ACTIVE.add(this);
        }
        recompose();
    }

    public final void dispose() {
        ACTIVE.remove(this);
        content = null;
        forget(rootGroup);
        rootGroup.slots.clear();
        rootGroup.children.clear();
        dispatchRememberObservers();
    }

    /** Called by a state write: recomposes every active composition once the main looper runs. */
    static void scheduleRecomposition() {
        // The pending pass is looked for in the main looper's queue itself, so a queue that was
        // emptied (a new test's looper) does not leave recomposition waiting for a pass that never runs.
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (handler.hasCallbacks(RECOMPOSE)) {
            return;
        }
        handler.post(RECOMPOSE);
    }

    public final void recompose() {
        if (content == null || frame != null) {
            return;
        }
        frame = new Frame(null, rootGroup, rootGroup.slots.isEmpty() && rootGroup.children.isEmpty(), root, LocalMap.EMPTY, 0);
        frame.nodeChildren = new ArrayList<>();
        sync();
        try {
            content.invoke(this, 1);
            close(frame);
            root.children = frame.nodeChildren;
        } finally {
            frame = null;
        }
        dispatchRememberObservers();
    }

    private void dispatchRememberObservers() {
        List<RememberObserver> left = new ArrayList<>(forgetting);
        List<RememberObserver> entered = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = left.size() - 1; i >= 0; i--) {
            left.get(i).onForgotten();
        }
        for (RememberObserver observer : entered) {
            observer.onRemembered();
        }
    }

    /** Marks what a slot value or a group (with its slots and children) holds as leaving. */
    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgetting.add((RememberObserver) value);
        } else if (value instanceof Group) {
            Group group = (Group) value;
            group.slots.forEach(this::forget);
            group.children.forEach(this::forget);
        }
    }

    // Groups

    private void start(int key, boolean node) {
        Frame parent = frame;
        List<Group> children = parent.group.children;
        Group group = null;
        // Only the group at this position is matched by key. The runtime would find a same-keyed
        // sibling further on and move it, but here a reordered group is rebuilt and loses what it
        // remembered.
        if (!parent.inserting && parent.child < children.size()) {
            if (children.get(parent.child).key == key) {
                group = children.get(parent.child);
            } else {
                // Another key here means another branch: the old group goes with what it remembered.
                forget(children.remove(parent.child));
            }
        }
        boolean inserting = parent.inserting || group == null;
        if (group == null) {
            group = new Group(key);
            children.add(parent.child, group);
        }
        parent.child++;
        frame = new Frame(parent, group, inserting, parent.node, parent.locals, Long.rotateLeft(parent.keyHash, 3) ^ key);
        frame.nodeChildren = parent.nodeChildren;
        sync();
    }

    private void close(Frame f) {
        trim(f.group.slots, f.slot);
        trim(f.group.children, f.child);
    }

    private void trim(List<?> list, int size) {
        while (list.size() > size) {
            forget(list.remove(list.size() - 1));
        }
    }

    public final void end(boolean node) {
        Frame f = frame;
        close(f);
        if (node && f.group.node != null) {
            f.group.node.children = f.nodeChildren;
        }
        frame = f.parent;
        sync();
    }

    private void sync() {
        readSlot = -1;
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
    }

    public final void startGroup(int key) { start(key, false); }
    public final void startReplaceGroup(int key) { start(key, false); }
    public final void startReplaceableGroup(int key) { start(key, false); }
    public final void startRestartGroup(int key) { start(key, false); }
    public final void startDefaults() { start(-127, false); }

    public final void endGroup(boolean node) { end(node); }
    public final void endReplaceGroup() { end(false); }
    public final void endReplaceableGroup() { end(false); }
    public final void endDefaults() { end(false); }

    /**
     * Never null here, while the runtime gives null for a group that read no state.
     */
    public final ScopeUpdate endRestartGroup() {
        end(false);
        return new ScopeUpdate();
    }

    /** Bodies always run: a recomposition starts at the root and reaches every group. */
    public final boolean shouldExecute(int force, boolean changed) { return true; }
    public final boolean getDefaultsInvalid() { return true; }

    /** Keeps what the rest of the current group holds as it is. */
    public final void skipToGroupEnd() {
        Frame f = frame;
        for (int i = f.child; i < f.group.children.size(); i++) {
            f.group.children.get(i).collectNodes(f.nodeChildren);
        }
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
        readSlot = -1;
    }

    // Slots

    public final Object rememberedValue() {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        if (f.slot == slots.size()) {
            slots.add(RememberSentinel.EMPTY);
        }
        readSlot = f.slot;
        return slots.get(f.slot++);
    }

    /** Stores value in the slot just read, or in the next one when none was read. */
    public final void updateRememberedValue(Object value) {
        Frame f = frame;
        if (readSlot < 0 || readSlot != f.slot - 1) {
            rememberedValue();
        }
        Object previous = f.group.slots.set(f.slot - 1, value);
        if (previous != value) {
            forget(previous);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
        readSlot = -1;
    }

    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != RememberSentinel.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changed(int value) { return changed((Object) value); }
    public final boolean changed(long value) { return changed((Object) value); }
    public final boolean changed(float value) { return changed((Object) value); }
    public final boolean changed(boolean value) { return changed((Object) value); }
    public final boolean changedInt(int value) { return changed((Object) value); }
    public final boolean changedLong(long value) { return changed((Object) value); }
    public final boolean changedFloat(float value) { return changed((Object) value); }
    public final boolean changedBoolean(boolean value) { return changed((Object) value); }

    public final boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    // Composition locals

    public final Object consume(LocalKey key) { return frame.locals.get(key); }
    public final LocalMap localMap() { return frame.locals; }
    public final LocalMap currentLocalMap() { return frame.locals; }
    public final LocalMap currentCompositionLocalMap() { return frame.locals; }
    public final LocalMap currentLocals() { return frame.locals; }

    /** Opens a group in which the given values stand for their locals; endProviders closes it. */
    public final void startProviders(ProvidedValue[] values) {
        LocalMap locals = frame.locals.with(values);
        start(-201, false);
        frame.locals = locals;
    }

    public final void endProviders() { end(false); }

    // Nodes

    public final void startReusableNode() { start(-125, true); }
    public final void startNode() { start(-125, true); }

    public final void createNode(Function0 factory) {
        // The node is built at once here, while the runtime records the creation and builds the
        // node in its apply phase.
        frame.group.node = (UiNode) factory.invoke();
        useNode();
    }

    public final void useNode() {
        Frame f = frame;
        f.node = f.group.node;
        f.parent.nodeChildren.add(f.node);
        f.nodeChildren = new ArrayList<>();
    }

    public final void endNode(boolean node) { end(true); }

    /** Runs block(node, value) on the node just created or used. */
    public final void apply(Object value, Function2 block) {
        // Runs at once, while the runtime records the change and applies it after the pass.
        block.invoke(frame.node, value);
    }

    private static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;

        Group(int key) {
            this.key = key;
        }

        void collectNodes(List<UiNode> out) {
            if (node != null) {
                out.add(node);
            } else {
                for (Group child : children) {
                    child.collectNodes(out);
                }
            }
        }
    }

    private static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final long keyHash;
        UiNode node;
        LocalMap locals;
        List<UiNode> nodeChildren;
        int slot;
        int child;

        Frame(Frame parent, Group group, boolean inserting, UiNode node, LocalMap locals, long keyHash) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.node = node;
            this.locals = locals;
            this.keyHash = keyHash;
        }
    }
}
