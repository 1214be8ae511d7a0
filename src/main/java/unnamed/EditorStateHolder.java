/*
 * Wraps one editor state object and returns it both as the holder's state and as its source.
 */
package unnamed;

public final class EditorStateHolder extends StateHolderBase {
    public final EditorState state;

    @Override
    public final PropertyKey getState() {
        return this.state;
    }

    @Override
    public final StateMachine getSource() {
        return this.state;
    }

    public EditorStateHolder(EditorState state) {
        this.state = state;
    }
}
