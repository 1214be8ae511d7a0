package unnamed;

import com.torsavio.dreamcatcher.app.navigation.AppKey;

import java.util.ArrayList;
import java.util.List;

// Placeholder for the type of the app's back stack, unnamed/NavigationStack.java, which stays out
// of the build until the app shell brings it in; drop this file then. The PIN screen only hands the
// stack on; the passcode settings navigate on it (a key pushed, the last one popped).
public final class NavigationStack {
    private final List<AppKey> stack = new ArrayList<>();

    public List<AppKey> currentStack() {
        return stack;
    }

    public void navigate(AppKey key) {
        stack.add(key);
    }

    public void pop() {
        if (!stack.isEmpty()) stack.remove(stack.size() - 1);
    }
}
