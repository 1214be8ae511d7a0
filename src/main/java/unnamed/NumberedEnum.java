/*
 * Interface for enums that expose an integer through getNumber.
 */
package unnamed;

public interface NumberedEnum {
    public int getNumber();
}
