package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds one back stack per NavigationTab together with the selected tab. Every stack always keeps
 * its tab's root screen at the bottom.
 */
public final class NavigationStack {
    public final ChannelFlow tabFlow;
    public final ResultSink tabChannel;
    public final MutableState selectedTabState;
    public final Map tabStacks;

    public NavigationStack(Map tabStacks, MutableState selectedTabState) {
        this.tabStacks = tabStacks;
        EnumEntries entries = NavigationTab.entries;
        EntryIterator it = new EntryIterator(entries, (byte) 0);
        while (it.hasNext()) {
            NavigationTab tab = (NavigationTab) it.next();
            // Stacks are read back from the map and changed in place, so the map has to hold
            // mutable lists.
            List stack = (List) CollectionsUtil.getOrEmpty(tab, this.tabStacks);
            // A stack whose last entry is not the root screen is reset to just the root, so pushed
            // screens from a previous session are dropped.
            if (!Intrinsics.areEqual(ListUtils.last(stack), tab.rootScreen)) {
                stack.clear();
                stack.add(tab.rootScreen);
            }
        }
        this.selectedTabState = selectedTabState;
        // Capacity 1 with DROP_OLDEST means senders never suspend and only the newest tab event is
        // kept.
        ResultSink channel = Channels.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.tabChannel = channel;
        this.tabFlow = new ChannelFlow(channel, null);
    }

    public final NavigationTab getSelectedTab() {
        return (NavigationTab) this.selectedTabState.getValue();
    }

    public final List currentStack() {
        Map map = this.tabStacks;
        return (List) CollectionsUtil.getOrEmpty(getSelectedTab(), map);
    }

    public final void push(Screen screen) {
        TabLevel level = TabResolver.resolve(screen);
        // Root-level screens are rejected here; changing tabs goes through selectedTabState.
        if (level != TabLevel.Root) {
            currentStack().add(screen);
            return;
        }
        Preconditions.fail(screen, "Tabs are selected, not pushed: ");
    }

    public final void pop() {
        List stack = currentStack();
        // The root screen is never popped. Popping from a root goes back to the Dreams tab, and
        // does nothing when Dreams is already selected.
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        } else if (getSelectedTab() != NavigationTab.Dreams) {
            this.selectedTabState.setValue(NavigationTab.Dreams);
        }
    }

    public final void removeLastOccurrence(Screen screen) {
        List stack = currentStack();
        int index = stack.lastIndexOf(screen);
        // The check is index > 0, so the root at index 0 stays even if it matches, and -1 (not
        // found) is ignored.
        if (index > 0) {
            stack.remove(index);
        }
    }
}
