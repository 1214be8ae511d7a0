/*
 * Holds thirty token sets, G00 to G29, each with a shape (a FontFamily), a size in dp, a label
 * size in sp, a stroke and a ColorRole. Static fields initialize in textual order, so each alias
 * reads a field that is already set. Every Shape field copies the one before it and so resolves to
 * FontFamilies.sansSerif. Changing tokenG00Shape therefore changes all thirty. Colors form chains
 * from the three IconColors roots. Sizes and strokes are separate dp or sp calls rather than
 * aliases. Sets that repeat the same numbers are therefore independent and must be edited one by
 * one.
 */
package unnamed;

public abstract class ComponentTokens {
    /**
     * Root of the shape chain; every later Shape field ends up here.
     */
    public static final FontFamily tokenG00Shape = FontFamilies.sansSerif;
    public static final long tokenG00Size = MenuActionIds.dp(24.0);
    public static final long tokenG00LabelSize = MenuActionIds.sp(16);
    public static final long tokenG00Stroke = MenuActionIds.dp(0.5);
    /**
     * Root of the tertiary chain, which covers G00 to G08 and also G12 through its alias of G08.
     */
    public static final ColorRole tokenG00Color = IconColors.tertiaryColor;
    public static final FontFamily tokenG01Shape = tokenG00Shape;
    public static final long tokenG01Size = MenuActionIds.dp(20.0);
    public static final long tokenG01LabelSize = MenuActionIds.sp(14);
    public static final long tokenG01Stroke = MenuActionIds.dp(0.2);
    public static final ColorRole tokenG01Color = tokenG00Color;
    public static final FontFamily tokenG02Shape = tokenG01Shape;
    public static final long tokenG02Size = MenuActionIds.dp(16.0);
    public static final long tokenG02LabelSize = MenuActionIds.sp(12);
    public static final long tokenG02Stroke = MenuActionIds.dp(0.4);
    public static final ColorRole tokenG02Color = tokenG01Color;
    public static final FontFamily tokenG03Shape = tokenG02Shape;
    public static final long tokenG03Size = MenuActionIds.dp(64.0);
    public static final long tokenG03LabelSize = MenuActionIds.sp(57);
    /**
     * Blank final; the static block below assigns it before tokenG03Color is set.
     */
    public static final long tokenG03Stroke;

    static {
        // Negates the value while keeping the unit bits of the packed long
        long stroke = MenuActionIds.dp(0.2);
        // The check runs on the input value before it is negated and packed.
        MenuActionIds.requireSpecified(stroke);
        // The mask keeps only bits 32 to 39 of the input, so for dp(0.2) the result holds -0.2
        // with the same dp unit bits.
        tokenG03Stroke = MenuActionIds.pack(-UnitValues.rawValue(stroke), stroke & 0xff00000000L);
    }

    /**
     * Runs after the static block, because static initializers and static blocks run in source
     * order.
     */
    public static final ColorRole tokenG03Color = tokenG02Color;
    public static final FontFamily tokenG04Shape = tokenG03Shape;
    public static final long tokenG04Size = MenuActionIds.dp(52.0);
    public static final long tokenG04LabelSize = MenuActionIds.sp(45);
    public static final long tokenG04Stroke = MenuActionIds.dp(0.0);
    public static final ColorRole tokenG04Color = tokenG03Color;
    public static final FontFamily tokenG05Shape = tokenG04Shape;
    public static final long tokenG05Size = MenuActionIds.dp(44.0);
    public static final long tokenG05LabelSize = MenuActionIds.sp(36);
    public static final long tokenG05Stroke = MenuActionIds.dp(0.0);
    public static final ColorRole tokenG05Color = tokenG04Color;
    public static final FontFamily tokenG06Shape = tokenG05Shape;
    public static final long tokenG06Size = MenuActionIds.dp(40.0);
    public static final long tokenG06LabelSize = MenuActionIds.sp(32);
    public static final long tokenG06Stroke = MenuActionIds.dp(0.0);
    public static final ColorRole tokenG06Color = tokenG05Color;
    public static final FontFamily tokenG07Shape = tokenG06Shape;
    public static final long tokenG07Size = MenuActionIds.dp(36.0);
    public static final long tokenG07LabelSize = MenuActionIds.sp(28);
    public static final long tokenG07Stroke = MenuActionIds.dp(0.0);
    public static final ColorRole tokenG07Color = tokenG06Color;
    public static final FontFamily tokenG08Shape = tokenG07Shape;
    public static final long tokenG08Size = MenuActionIds.dp(32.0);
    public static final long tokenG08LabelSize = MenuActionIds.sp(24);
    public static final long tokenG08Stroke = MenuActionIds.dp(0.0);
    public static final ColorRole tokenG08Color = tokenG07Color;
    public static final FontFamily tokenG09Shape = tokenG08Shape;
    public static final long tokenG09Size = MenuActionIds.dp(20.0);
    public static final long tokenG09LabelSize = MenuActionIds.sp(14);
    public static final long tokenG09Stroke = MenuActionIds.dp(0.1);
    /**
     * Root of the secondary chain, which covers G09 to G11, G13 to G23 and G27.
     */
    public static final ColorRole tokenG09Color = IconColors.secondaryColor;
    public static final FontFamily tokenG10Shape = tokenG09Shape;
    public static final long tokenG10Size = MenuActionIds.dp(16.0);
    public static final long tokenG10LabelSize = MenuActionIds.sp(12);
    public static final long tokenG10Stroke = MenuActionIds.dp(0.5);
    public static final ColorRole tokenG10Color = tokenG09Color;
    public static final FontFamily tokenG11Shape = tokenG10Shape;
    public static final long tokenG11Size = MenuActionIds.dp(16.0);
    public static final long tokenG11LabelSize = MenuActionIds.sp(11);
    public static final long tokenG11Stroke = MenuActionIds.dp(0.5);
    public static final ColorRole tokenG11Color = tokenG10Color;
    public static final FontFamily tokenG12Shape = tokenG11Shape;
    public static final long tokenG12Size = MenuActionIds.dp(28.0);
    public static final long tokenG12LabelSize = MenuActionIds.sp(22);
    public static final long tokenG12Stroke = MenuActionIds.dp(0.0);
    /**
     * Points back to G08 rather than G11, so G12 is tertiary while its neighbours are secondary.
     */
    public static final ColorRole tokenG12Color = tokenG08Color;
    public static final FontFamily tokenG13Shape = tokenG12Shape;
    public static final long tokenG13Size = MenuActionIds.dp(24.0);
    public static final long tokenG13LabelSize = MenuActionIds.sp(16);
    public static final long tokenG13Stroke = MenuActionIds.dp(0.2);
    /**
     * Aliases G11, skipping G12, so this set returns to the secondary role.
     */
    public static final ColorRole tokenG13Color = tokenG11Color;
    public static final FontFamily tokenG14Shape = tokenG13Shape;
    public static final long tokenG14Size = MenuActionIds.dp(20.0);
    public static final long tokenG14LabelSize = MenuActionIds.sp(14);
    public static final long tokenG14Stroke = MenuActionIds.dp(0.1);
    public static final ColorRole tokenG14Color = tokenG13Color;
    public static final FontFamily tokenG15Shape = tokenG14Shape;
    public static final long tokenG15Size = MenuActionIds.dp(24.0);
    public static final long tokenG15LabelSize = MenuActionIds.sp(16);
    public static final long tokenG15Stroke = MenuActionIds.dp(0.15);
    public static final ColorRole tokenG15Color = tokenG14Color;
    public static final FontFamily tokenG16Shape = tokenG15Shape;
    public static final long tokenG16Size = MenuActionIds.dp(20.0);
    public static final long tokenG16LabelSize = MenuActionIds.sp(14);
    public static final long tokenG16Stroke = MenuActionIds.dp(0.25);
    public static final ColorRole tokenG16Color = tokenG15Color;
    public static final FontFamily tokenG17Shape = tokenG16Shape;
    public static final long tokenG17Size = MenuActionIds.dp(16.0);
    public static final long tokenG17LabelSize = MenuActionIds.sp(12);
    public static final long tokenG17Stroke = MenuActionIds.dp(0.4);
    public static final ColorRole tokenG17Color = tokenG16Color;
    public static final FontFamily tokenG18Shape = tokenG17Shape;
    /**
     * G18 to G23 repeat the sizes and label sizes of G03 to G08 as separate values; editing one
     * group leaves the other as it is.
     */
    public static final long tokenG18Size = MenuActionIds.dp(64.0);
    public static final long tokenG18LabelSize = MenuActionIds.sp(57);
    public static final long tokenG18Stroke = MenuActionIds.sp(0);
    public static final ColorRole tokenG18Color = tokenG17Color;
    public static final FontFamily tokenG19Shape = tokenG18Shape;
    public static final long tokenG19Size = MenuActionIds.dp(52.0);
    public static final long tokenG19LabelSize = MenuActionIds.sp(45);
    public static final long tokenG19Stroke = MenuActionIds.sp(0);
    public static final ColorRole tokenG19Color = tokenG18Color;
    public static final FontFamily tokenG20Shape = tokenG19Shape;
    public static final long tokenG20Size = MenuActionIds.dp(44.0);
    public static final long tokenG20LabelSize = MenuActionIds.sp(36);
    public static final long tokenG20Stroke = MenuActionIds.sp(0);
    public static final ColorRole tokenG20Color = tokenG19Color;
    public static final FontFamily tokenG21Shape = tokenG20Shape;
    public static final long tokenG21Size = MenuActionIds.dp(40.0);
    public static final long tokenG21LabelSize = MenuActionIds.sp(32);
    public static final long tokenG21Stroke = MenuActionIds.sp(0);
    public static final ColorRole tokenG21Color = tokenG20Color;
    public static final FontFamily tokenG22Shape = tokenG21Shape;
    public static final long tokenG22Size = MenuActionIds.dp(36.0);
    public static final long tokenG22LabelSize = MenuActionIds.sp(28);
    public static final long tokenG22Stroke = MenuActionIds.sp(0);
    public static final ColorRole tokenG22Color = tokenG21Color;
    public static final FontFamily tokenG23Shape = tokenG22Shape;
    public static final long tokenG23Size = MenuActionIds.dp(32.0);
    public static final long tokenG23LabelSize = MenuActionIds.sp(24);
    public static final long tokenG23Stroke = MenuActionIds.sp(0);
    public static final ColorRole tokenG23Color = tokenG22Color;
    public static final FontFamily tokenG24Shape = tokenG23Shape;
    public static final long tokenG24Size = MenuActionIds.dp(20.0);
    public static final long tokenG24LabelSize = MenuActionIds.sp(14);
    public static final long tokenG24Stroke = MenuActionIds.dp(0.1);
    /**
     * Root of the primary chain, which covers G24 to G26 and G28 to G29.
     */
    public static final ColorRole tokenG24Color = IconColors.primaryColor;
    public static final FontFamily tokenG25Shape = tokenG24Shape;
    public static final long tokenG25Size = MenuActionIds.dp(16.0);
    public static final long tokenG25LabelSize = MenuActionIds.sp(12);
    public static final long tokenG25Stroke = MenuActionIds.dp(0.5);
    public static final ColorRole tokenG25Color = tokenG24Color;
    public static final FontFamily tokenG26Shape = tokenG25Shape;
    public static final long tokenG26Size = MenuActionIds.dp(16.0);
    public static final long tokenG26LabelSize = MenuActionIds.sp(11);
    public static final long tokenG26Stroke = MenuActionIds.dp(0.5);
    public static final ColorRole tokenG26Color = tokenG25Color;
    public static final FontFamily tokenG27Shape = tokenG26Shape;
    /**
     * Repeats G12's sizes of 28 dp and 22 sp.
     */
    public static final long tokenG27Size = MenuActionIds.dp(28.0);
    public static final long tokenG27LabelSize = MenuActionIds.sp(22);
    public static final long tokenG27Stroke = MenuActionIds.sp(0);
    /**
     * Aliases G23, so G27 is secondary even though it sits between primary sets.
     */
    public static final ColorRole tokenG27Color = tokenG23Color;
    public static final FontFamily tokenG28Shape = tokenG27Shape;
    public static final long tokenG28Size = MenuActionIds.dp(24.0);
    public static final long tokenG28LabelSize = MenuActionIds.sp(16);
    public static final long tokenG28Stroke = MenuActionIds.dp(0.15);
    /**
     * Aliases G26, skipping G27, so G28 and G29 return to primary.
     */
    public static final ColorRole tokenG28Color = tokenG26Color;
    public static final FontFamily tokenG29Shape = tokenG28Shape;
    public static final long tokenG29Size = MenuActionIds.dp(20.0);
    public static final long tokenG29LabelSize = MenuActionIds.sp(14);
    public static final long tokenG29Stroke = MenuActionIds.dp(0.1);
    public static final ColorRole tokenG29Color = tokenG28Color;
}
