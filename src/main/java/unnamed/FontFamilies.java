/*
 * Shared constants for four generic font families, plus one shared factory. Each constant pairs a
 * platform family name, such as "serif", with a display label.
 */
package unnamed;

public abstract class FontFamilies {
    public static final FontFamilyFactory factory = new FontFamilyFactory();
    public static final FontFamilyDescriptor sansSerif = new FontFamilyDescriptor("sans-serif", "FontFamily.SansSerif");
    public static final FontFamilyDescriptor serif = new FontFamilyDescriptor("serif", "FontFamily.Serif");
    public static final FontFamilyDescriptor monospace = new FontFamilyDescriptor("monospace", "FontFamily.Monospace");
    public static final FontFamilyDescriptor cursive = new FontFamilyDescriptor("cursive", "FontFamily.Cursive");
}
