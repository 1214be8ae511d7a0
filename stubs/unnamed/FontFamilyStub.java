// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): a font weight or
// family the text is given; kept, not used.
package unnamed;

public final class FontFamilyStub {
    public final int value;

    public FontFamilyStub(int value) {
        this.value = value;
    }
}
