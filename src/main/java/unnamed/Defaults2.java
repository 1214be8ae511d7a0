/*
 * Holds one shared EditableHelper, built with the byte 11 when the class is first initialized.
 */
package unnamed;

public abstract class Defaults2 {
    public static final EditableHelper DEFAULT = new EditableHelper((byte) 11);
}
