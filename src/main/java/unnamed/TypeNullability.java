/*
 * Three nullability kinds for a type. The constants carry no data.
 */
package unnamed;

public enum TypeNullability {
    NOT_NULL,
    NULLABLE,
    FLEXIBLE;

    TypeNullability() {
    }
}
