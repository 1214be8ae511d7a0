/*
 * Composable text helpers built on a Composer's restart groups and change bitmasks. defaultStyle
 * is a LocalKey holding the ambient text style. ContentWithStyle merges a style into it for its
 * content, while Text and Icon resolve defaults, pick a color and render through TextRenderer.
 * Each function starts a restart group and derives dirty bits from which arguments changed. It
 * skips its body when nothing changed, and on exit stores a restart lambda holding its arguments
 * in the returned scope.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class TextKt {
    /**
     * Key for the ambient style; its default value comes from the DefaultStyleFactory built at
     * class load.
     */
    public static final LocalKey defaultStyle;

    static {
        DefaultStyleFactory defaultFactory = new DefaultStyleFactory((byte) 21);
        defaultStyle = new LocalKey(defaultFactory, (byte) 0);
    }

    public static final void ContentWithStyle(TextStyleSpec style, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(15327438);
        // Each parameter owns a 3-bit slot: 4 marks it changed and 2 unchanged. The style slot
        // sits at bits 1 to 3 and the content slot at bits 4 to 6, which is where 32 and 16 go.
        int dirty = changed | (composer.changed(style) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 19 masks bit 0 plus one bit of each slot. The result equals 18 only when both style and
        // content read unchanged, which is the one case where the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LocalKey local = defaultStyle;
            // Reads the current ambient style, merges the given style onto it, and provides the
            // merged value only for content. The content's slot bits are passed through via the
            // 112 mask.
            CoroutineUtils.provideLocal(local.provides(((TextStyleSpec) composer.consume(local)).merge(style)), content, composer, (dirty & 112) | 8);
            RestartScope scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // The restart lambda keeps the caller's original changed mask, not the computed dirty
            // bits, on both the executed and the skipped paths.
            scope.block = new RestartLambda(style, content, changed, (byte) 5);
            return;
        }
        composer.skipToGroupEnd();
        RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new RestartLambda(style, content, changed, (byte) 5);
        return;
    }

    /**
     * Each bit of defaultMask marks an argument that the caller left at its default. changed and
     * changed1 carry the caller's slot bits for the first and second groups of parameters.
     */
    public static final void Text(String text, Modifier2 modifier, long color, long fontSize, FontWeightSpec fontWeight, long letterSpacing, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaultMask) {
        composer.startRestartGroup(1809465675);
        int dirty;
        // A slot is compared with composer.changed only when the caller's bits for it are empty.
        // Otherwise the caller's knowledge is reused as it is.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultMask & 2;
        Modifier2 actualModifier;
        // A defaulted modifier gets the pattern 48, filling its slot, instead of a comparison.
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 48) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int colorDefault = defaultMask & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // ORs fixed slot patterns for parameters that get no changed check here, so those slots
        // never block skipping.
        int dirtyWithFixed = 0x36c00 | dirty;
        int fontWeightDefault = defaultMask & 0x40;
        FontWeightSpec actualFontWeight;
        if (fontWeightDefault != 0) {
            dirtyWithFixed = 0x1b6c00 | dirty;
            actualFontWeight = fontWeight;
        } else if ((0x180000 & changed) == 0) {
            actualFontWeight = fontWeight;
            dirtyWithFixed |= composer.changed(fontWeight) ? 1048576 : 524288;
        } else {
            actualFontWeight = fontWeight;
        }
        int dirty0 = dirtyWithFixed | 0x36c00000;
        int textAlignDefault = defaultMask & 0x400;
        int dirty1Base;
        TextAlignSpec actualTextAlign;
        if (textAlignDefault != 0) {
            dirty1Base = changed1 | 6;
            actualTextAlign = textAlign;
        } else {
            actualTextAlign = textAlign;
            if ((changed1 & 6) == 0) {
                dirty1Base = changed1 | (composer.changed(textAlign) ? 4 : 2);
            } else {
                dirty1Base = changed1;
            }
        }
        int dirty1 = dirty1Base | 0x30;
        int overflowDefault = defaultMask & 0x1000;
        if (overflowDefault != 0) {
            dirty1 = dirty1Base | 0x1b0;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(overflow) ? 256 : 128;
        }
        int dirty2 = dirty1 | 0xc00;
        int maxLinesDefault = defaultMask & 0x4000;
        if (maxLinesDefault != 0) {
            dirty2 = dirty1 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int dirty3 = dirty2 | 0x1b0000;
        if ((changed1 & 0xc00000) == 0) {
            dirty3 |= (defaultMask & 0x20000) == 0 && composer.changed(style) ? 8388608 : 4194304;
        }
        boolean actualSoftWrap = true;
        TextStyleSpec actualStyle;
        // 0x12492493 and 0x492493 select bit 0 and one bit per slot. The body is skipped only when
        // bit 0 is clear and every selected slot in both masks reads unchanged (pattern 2
        // repeated).
        if (composer.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty3 & 0x492493) != 4793490)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the passed values are kept as
            // they are. Otherwise, each defaulted argument is replaced below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualSoftWrap = softWrap;
                // 0xfe3fffff clears the style slot's bits when the style came from the default,
                // because that value is not the caller's.
                dirty3 = (defaultMask & 0x20000) != 0 ? dirty3 & 0xfe3fffff : dirty3;
                actualStyle = style;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = EmptyModifier.INSTANCE;
                }
                if (colorDefault != 0) {
                    color = ColorValue.UNSPECIFIED;
                }
                // fontSize is reset to UNSPECIFIED on this path whatever was passed, and
                // letterSpacing and lineHeight are then given that same value.
                fontSize = TextUnitValue.UNSPECIFIED;
                if (fontWeightDefault != 0) {
                    actualFontWeight = null;
                }
                if (textAlignDefault != 0) {
                    actualTextAlign = null;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaultMask & 0x20000) != 0) {
                    // A defaulted style is read from the ambient defaultStyle at this point in
                    // composition.
                    actualStyle = (TextStyleSpec) composer.consume(defaultStyle);
                    dirty3 &= 0xfe3fffff;
                    minLines = 1;
                    letterSpacing = fontSize;
                } else {
                    letterSpacing = fontSize;
                    minLines = 1;
                    actualStyle = style;
                }
                lineHeight = letterSpacing;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-565217106);
            long resolvedColor;
            // A color equal to 16L falls back to the style's color, and then to
            // ContentColorLocal's value. For example, 16L with a style color of 16L ends at the
            // local content color.
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-565216333);
                resolvedColor = actualStyle.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
                }
                composer.end(false);
            }
            composer.end(false);
            // A null textAlign is passed to copyWith as 0; otherwise its value field is passed.
            TextStyleSpec mergedStyle = TextStyleSpec.copyWith(actualStyle, resolvedColor, fontSize, actualFontWeight, letterSpacing, actualTextAlign != null ? actualTextAlign.value : 0, lineHeight, 16609104);
            // Re-packs selected slot bits from dirty0 and dirty3 into the positions the renderer's
            // changed mask expects. dirty3 is shifted left by 6, and also right by 9 for one slot.
            int shifted = dirty3 << 6;
            TextRenderer.renderString(text, actualModifier, mergedStyle, overflow, actualSoftWrap, maxLines, minLines, null, composer,
                    dirty0 & 0x7e | dirty3 >> 9 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | dirty0 << 18 & 0x70000000, 256);
        } else {
            composer.skipToGroupEnd();
            actualStyle = style;
            actualSoftWrap = softWrap;
        }
        // A null scope means no restart is needed. Otherwise the lambda captures the resolved
        // modifier, font weight, alignment, soft-wrap and style along with the original masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextRestartLambda(text, actualModifier, color, fontSize, actualFontWeight, letterSpacing, actualTextAlign, lineHeight, overflow, actualSoftWrap, maxLines, minLines, actualStyle, changed, changed1, defaultMask);
        }
    }

    public static final void Icon(StyledString painter, Modifier2 modifier, long color, long tint, long blendMode, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyleSpec style, Composer composer, int changed, int defaultMask) {
        composer.startRestartGroup(292247417);
        boolean painterChanged = composer.changed(painter);
        int textAlignBits = 2;
        int dirtyBase = changed | (painterChanged ? 4 : 2);
        // The modifier is compared only when the caller's bits for its slot are empty. color is
        // always compared, and 0x36db6c00 fills slots that get no check.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composer.changed(modifier) ? 32 : 16) : dirtyBase) | (composer.changed(color) ? 256 : 128) | 0x36db6c00;
        int textAlignDefault = defaultMask & 0x400;
        TextAlignSpec colorFilter;
        if (textAlignDefault != 0) {
            textAlignBits = 6;
            colorFilter = textAlign;
        } else {
            colorFilter = textAlign;
            if (composer.changed(textAlign)) {
                textAlignBits = 4;
            }
        }
        // The textAlign slot gets 6 when defaulted, 4 when changed and 2 otherwise. The style slot
        // gets 67108864 or 33554432 from its comparison.
        int dirty1 = textAlignBits | 0xdb6db0 | (composer.changed(style) ? 67108864 : 33554432);
        Map actualInlineContent;
        Function1 layoutCallback;
        // As in Text, the masks check that every selected slot reads unchanged before the body is
        // skipped.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualInlineContent = inlineContent;
                layoutCallback = onTextLayout;
            } else {
                // tint is reset to UNSPECIFIED here, and blendMode and lineHeight are then given
                // that same value.
                tint = TextUnitValue.UNSPECIFIED;
                if (textAlignDefault != 0) {
                    colorFilter = null;
                }
                // The layout callback is created only when the slot holds the EMPTY marker. It is
                // then stored and reused on later compositions.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LayoutCallbackLambda((byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                layoutCallback = (Function1) remembered;
                EmptyMapImpl emptyMap = EmptyMapImpl.INSTANCE;
                maxLines = Integer.MAX_VALUE;
                blendMode = tint;
                actualInlineContent = emptyMap;
                overflow = 1;
                softWrap = true;
                minLines = 1;
                lineHeight = blendMode;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1676919644);
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(1676920417);
                resolvedColor = style.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value;
                }
                composer.end(false);
            }
            composer.end(false);
            // Reads the link color from LinkColorLocal. An underlined LinkStyles is rebuilt only
            // when that color changed or nothing is remembered yet.
            long linkColor = ((LinkColor) composer.consume(LinkColorLocal.LOCAL)).color;
            boolean linkColorChanged = composer.changed(linkColor);
            Object linkStylesValue = composer.rememberedValue();
            if (linkColorChanged || linkStylesValue == empty) {
                linkStylesValue = new LinkStyles(new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationSpec.UNDERLINE, null, 61438),
                        null, null, null);
                composer.updateRememberedValue(linkStylesValue);
            }
            LinkStyles linkStyles = (LinkStyles) linkStylesValue;
            // (dirty & 0xe) == 4 means the painter slot reads changed. The non-short-circuit |
            // ensures composer.changed(linkStyles) is always called, so the sequence of composer
            // calls stays the same across recompositions.
            boolean stylesChanged = (dirty & 0xe) == 4 | composer.changed(linkStyles);
            Object styledValue = composer.rememberedValue();
            // The styled text is recomputed through mapStyles only when the painter or the link
            // styles changed, or no value is remembered.
            if (stylesChanged || styledValue == empty) {
                styledValue = painter.mapStyles(new LinkStyleLambda(linkStyles, (byte) 22));
                composer.updateRememberedValue(styledValue);
            }
            TextRenderer.renderStyled((StyledString) styledValue, modifier, TextStyleSpec.copyWith(style, resolvedColor, tint, null, blendMode, colorFilter != null ? colorFilter.value : 0, lineHeight, 16609104), layoutCallback, overflow, softWrap, maxLines,
                    minLines, actualInlineContent, composer, dirty & 0x70 | 0x6db6c00, 6);
        } else {
            composer.skipToGroupEnd();
            actualInlineContent = inlineContent;
            layoutCallback = onTextLayout;
        }
        // The restart lambda stores the resolved inline content and layout callback, so a restart
        // reuses the same remembered callback.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconRestartLambda(painter, modifier, color, tint, blendMode, colorFilter, lineHeight, overflow, softWrap, maxLines, minLines, actualInlineContent, layoutCallback, style, changed, defaultMask);
        }
    }
}
