/*
 * Keeps one back stack per NavigationTab and the selected tab in a MutableState. Every operation
 * acts on the selected tab's list. The constructor requires a mutable list for each tab and resets
 * any list whose top is not that tab's root screen. Root-level keys switch tabs, and all other
 * keys are pushed. Popping past a tab's root falls back to the Dreams tab.
 */
package unnamed;

import com.torsavio.dreamcatcher.app.navigation.AppKey;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NavigationStack {
    public final Flow tabFlow;
    public final Channel tabChannel;
    public final MutableState selectedTabState;
    public final Map tabStacks;

    public NavigationStack(Map tabStacks, MutableState selectedTabState) {
        this.tabStacks = tabStacks;
        EnumEntries entries = NavigationTab.entries;
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            NavigationTab tab = (NavigationTab) it.next();
            // getValue throws NoSuchElementException when a tab has no list, so the map must hold
            // every entry.
            List stack = (List) MapsKt.getValue(this.tabStacks, tab);
            // Only the top entry is checked: a stack [root, A] has A on top, so it is cleared to
            // [root], while an empty list gets just the root.
            if (!Intrinsics.areEqual(CollectionsKt.lastOrNull(stack), tab.rootScreen)) {
                stack.clear();
                stack.add(tab.rootScreen);
            }
        }
        this.selectedTabState = selectedTabState;
        // Capacity 1 with DROP_OLDEST means a send never suspends and replaces any unread value;
        // the receiving side is tabFlow.
        Channel channel = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        this.tabChannel = channel;
        this.tabFlow = FlowKt.receiveAsFlow(channel);
    }

    public final NavigationTab getSelectedTab() {
        return (NavigationTab) this.selectedTabState.getValue();
    }

    public final List currentStack() {
        Map map = this.tabStacks;
        return (List) MapsKt.getValue(map, getSelectedTab());
    }

    public final void push(AppKey screen) {
        TabLevel level = TabResolver.resolve(screen);
        // Any level other than Root is pushed; Root keys are rejected, so tab changes go through
        // navigate.
        if (level != TabLevel.Root) {
            currentStack().add(screen);
            return;
        }
        throw new IllegalArgumentException("Tabs are selected, not pushed: " + screen);
    }

    /** A tab's root key selects its tab; any other key is pushed on the selected tab's stack. */
    public final void navigate(AppKey key) {
        if (TabResolver.resolve(key) == TabLevel.Root) this.selectedTabState.setValue(TabResolver.tabOf(key));
        else push(key);
    }

    public final void pop() {
        List stack = currentStack();
        // Only entries above the root are popped, so the root stays at index 0.
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        } else if (getSelectedTab() != NavigationTab.Dreams) {
            this.selectedTabState.setValue(NavigationTab.Dreams);
        }
    }

    public final void removeLastOccurrence(AppKey screen) {
        List stack = currentStack();
        int index = stack.lastIndexOf(screen);
        // Index 0, the root, is never removed, and -1 (not found) is ignored; e.g. in [root, A, B,
        // A] only the A at index 3 goes.
        if (index > 0) {
            stack.remove(index);
        }
    }
}
