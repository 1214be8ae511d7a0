/*
 * Cursor that passes its window and position offset straight to the base cursor.
 */
package unnamed;

public final class WindowedCursor extends BaseCursor {
    public WindowedCursor(Window window, int positionOffset) {
        super(window, positionOffset);
    }
}
