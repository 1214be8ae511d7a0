/*
 * Identifies a class by a package name (outer), a dotted relative class name (inner) and a local
 * flag. Accessors derive a slash-separated string form, the dotted full name, the short name and
 * the enclosing class from these two names. equals and hashCode compare all three fields, so two
 * identifiers with the same names but different isLocal values are unequal. An outer name that is
 * the root stands for the default package, and every method tests for that case before joining
 * names.
 */
package unnamed;

public final class ClassIdentifier {
   public final DottedName outer;
   public final DottedName inner;
   public final boolean isLocal;

   public ClassIdentifier(DottedName outer, DottedName inner, boolean isLocal) {
      this.outer = outer;
      this.inner = inner;
      this.isLocal = isLocal;
      RawDottedName raw = this.inner.raw;
      raw.isRoot();
   }

   public ClassIdentifier(DottedName packageFqName, MessageEvent relativeClassName) {
      this(packageFqName, FqNames.fromName(relativeClassName), false);
   }

   // Segments containing '/' are escaped
   public static final String escapeSegment(DottedName name) {
      String text = name.raw.text;
      return StringHelpersKt.containsChar(text, '/') ? StringConcat.wrap('`', "`", text) : text;
   }

   public final String asString() {
      RawDottedName outerRaw = this.outer.raw;
      // In the default package there is no prefix, so the result is just the escaped relative
      // name, for example "Foo.Bar".
      if (outerRaw.isRoot()) {
         return escapeSegment(this.inner);
      } else {
         // Package dots become slashes while the relative name keeps its dots, so outer "a.b" and
         // inner "Foo.Bar" give "a/b/Foo.Bar".
         return StringUtils.replaceChar(this.outer.raw.text, '.', '/') + "/" + escapeSegment(this.inner);
      }
   }

   public final DottedName asFullName() {
      DottedName outer = this.outer;
      boolean root = outer.raw.isRoot();
      DottedName inner = this.inner;
      // In the default package the relative name already is the full name, so no leading dot is
      // added.
      if (root) {
         return inner;
      }
      // Joins with a dot, so outer "a.b" and inner "Foo.Bar" give "a.b.Foo.Bar".
      return new DottedName(outer.raw.text + "." + inner.raw.text);
   }

   public final MessageEvent getShortName() {
      return this.inner.raw.shortName();
   }

   public final boolean isNestedClass() {
      // An inner name such as "Outer.Inner" has the non-root parent "Outer", so it counts as
      // nested, while a single segment such as "Outer" does not.
      return !this.inner.parent().raw.isRoot();
   }

   public final ClassIdentifier getOuterClass() {
      DottedName parent = this.inner.parent();
      // Returns null for a top-level class, and otherwise keeps the same package and local flag
      // with one segment dropped from the relative name.
      return parent.raw.isRoot() ? null : new ClassIdentifier(this.outer, parent, this.isLocal);
   }

   public final ClassIdentifier nested(MessageEvent name) {
      // Appends one segment to the relative name and keeps the package and local flag, which makes
      // it the inverse of getOuterClass.
      return new ClassIdentifier(this.outer, this.inner.child(name), this.isLocal);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ClassIdentifier)) {
         return false;
      }
      ClassIdentifier identifier = (ClassIdentifier) other;
      if (!EqualityUtils.areEqual(this.outer, identifier.outer)) {
         return false;
      }
      if (!EqualityUtils.areEqual(this.inner, identifier.inner)) {
         return false;
      }
      return this.isLocal == identifier.isLocal;
   }

   @Override
   public final int hashCode() {
      // Uses the same three fields as equals and the same order, with multiplier 31 between them,
      // so equal identifiers hash alike.
      int result = this.outer.hashCode() * 31;
      int combined = (this.inner.hashCode() + result) * 31;
      return Boolean.hashCode(this.isLocal) + combined;
   }

   @Override
   public final String toString() {
      boolean root = this.outer.raw.isRoot();
      String text = asString();
      // A leading "/" marks the default package, so "/Foo" and "a/b/Foo" stay distinguishable from
      // a package-qualified form.
      return root ? "/".concat(text) : text;
   }
}
