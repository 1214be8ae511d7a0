/*
 * Keeps four observable slots. selected starts as InitialSelection.INSTANCE, items and current
 * take the constructor arguments, and expanded starts empty.
 */
package unnamed;

import java.util.List;

public final class StateHolder3 {

    /**
     * The constructor does not set this, so it stays null until assigned from outside.
     */
    public ScopeHandle scope;

    public final MutableStateSlot selected;
    public final MutableStateSlot items;
    public final MutableStateSlot current;
    public final MutableStateSlot expanded;

    public StateHolder3(SelectionItem current, List items) {
        this.selected = Exceptions.mutableState(InitialSelection.INSTANCE);
        this.items = Exceptions.mutableState(items);
        this.current = Exceptions.mutableState(current);
        this.expanded = Exceptions.mutableState(EmptyList.INSTANCE);
    }
}
