// Stand-in for Compose UI's layout node (headless; see README, "Stand-ins in stubs/"): one emitted
// node with what the code set on it (modifier, measure policy, locals, key hash) and its children.
// Nothing is measured or drawn. What the app gave the node is read from its modifier's elements by
// their fields: tag (test tag), text, onClick, onLongClick, onValueChange, enabled, selected.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public List<UiNode> children = new ArrayList<>();
    public Object modifier = ModifierRoot.INSTANCE;
    public Object measurePolicy;
    public Object localMap;
    public int compositeKeyHash;

    /** This node and all below it, in order. */
    public List<UiNode> all() {
        List<UiNode> out = new ArrayList<>();
        out.add(this);
        for (UiNode child : children) {
            out.addAll(child.all());
        }
        return out;
    }

    /** The first node, from this one down, whose test tag or text is target. */
    public UiNode find(String target) {
        for (UiNode node : all()) {
            if (target.equals(node.testTag()) || target.equals(node.text())) {
                return node;
            }
        }
        return null;
    }

    public String testTag() {
        Object tag = read("tag");
        return tag == null ? null : tag.toString();
    }

    public String text() {
        Object text = read("text");
        return text == null ? null : text.toString();
    }

    public Function0 onClick() {
        return (Function0) read("onClick");
    }

    public Function0 onLongClick() {
        return (Function0) read("onLongClick");
    }

    public Function1 onValueChange() {
        return (Function1) read("onValueChange");
    }

    public boolean selected() {
        return Boolean.TRUE.equals(read("selected"));
    }

    public boolean enabled() {
        Object enabled = read("enabled");
        return enabled == null || (Boolean) enabled;
    }

    /** Runs the click callback; false when the node has none or is disabled. */
    public boolean click() {
        Function0 onClick = onClick();
        if (onClick == null || !enabled()) {
            return false;
        }
        onClick.invoke();
        return true;
    }

    /** Runs the long-click callback; false when the node has none or is disabled. */
    public boolean longClick() {
        Function0 onLongClick = onLongClick();
        if (onLongClick == null || !enabled()) {
            return false;
        }
        onLongClick.invoke();
        return true;
    }

    /** Runs the value-change callback with text; false when the node has none or is disabled. */
    public boolean type(String text) {
        Function1 onValueChange = onValueChange();
        if (onValueChange == null || !enabled()) {
            return false;
        }
        onValueChange.invoke(text);
        return true;
    }

    /**
     * Reads by field name off the modifier elements, whereas Compose exposes tag, text and click
     * actions through semantics; the first element declaring the field wins, even when it holds
     * null.
     */
    private Object read(String name) {
        List<Object> elements = new ArrayList<>();
        Modifier2.flatten(modifier, elements);
        for (Object element : elements) {
            for (Class<?> type = element.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                try {
                    Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    return field.get(element);
                } catch (NoSuchFieldException e) {
                    // not on this class
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
