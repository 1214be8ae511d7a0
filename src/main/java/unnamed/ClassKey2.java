/*
 * Identifies a class by its Class object, keeps the ClassSource it came from, and maps the class
 * to a resource path.
 */
package unnamed;

public final class ClassKey2 {
  public final Class type;
  public final ClassSource holder;

  public ClassKey2(Class clazz, ClassSource holder) {
    this.type = clazz;
    this.holder = holder;
  }

  /**
   * Example: java.lang.String becomes java/lang/String.class.
   */
  public final String getClassPath() {
    return this.type.getName().replace('.', '/').concat(".class");
  }

  @Override
  public final boolean equals(Object o) {

    // Only the type decides equality, which matches hashCode, so two keys with different holders
    // are equal.
    return
      (o instanceof ClassKey2) &&
        this.type.equals(((ClassKey2)o).type);
  }

  @Override
  public final int hashCode() {
    return this.type.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder(ClassKey2.class.getName()).append(": ").append(this.type).toString();
  }
}
