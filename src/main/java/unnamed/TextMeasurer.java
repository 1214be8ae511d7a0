/*
 * Measures text for layout and caches three lazily computed values: single-line boring metrics, a
 * display copy of the text without spans that cannot change its size, and the maximum intrinsic
 * width. getDesiredWidth uses the boring metrics when they exist and otherwise measures the
 * display copy, then pads the result when letter spacing is in use.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final byte textDirection;
    public CharSequence displayText;
    public float maxIntrinsicWidth;
    public float minIntrinsicWidth;
    public boolean boringMetricsComputed;
    public BoringLayout.Metrics boringMetrics;

    public TextMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = (byte) i;
        // NaN marks a width as not yet computed.
        this.maxIntrinsicWidth = Float.NaN;
        this.minIntrinsicWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        // A separate flag is needed because null is a valid cached result, meaning the text is not
        // boring.
        if (!this.boringMetricsComputed) {
            TextDirectionHeuristic textDirectionHeuristic = TextDirections.heuristicFor(this.textDirection);
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // On API 33 and later a compat helper computes the metrics. Before that, right-to-left
            // text gets null, and other text uses BoringLayout.isBoring, which also returns null
            // for text that is not boring.
            this.boringMetrics = Build.VERSION.SDK_INT >= 33 ? AndroidCompat.createBoringMetrics(charSequence, textPaint, textDirectionHeuristic) : !textDirectionHeuristic.isRtl(charSequence, 0, charSequence.length()) ? BoringLayout.isBoring(charSequence, textPaint, null) : null;
            this.boringMetricsComputed = true;
        }
        return this.boringMetrics;
    }

    public final CharSequence getDisplayText() {
        CharSequence cachedText = this.displayText;
        if (cachedText == null) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                // Removes only character styles that do not affect metrics: a colour span goes, a
                // size span stays. The copy is made once, on the first span to remove, and the
                // original text is kept when nothing is removed.
                if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                    int length = charSequence.length();
                    CharacterStyle[] characterStyleArr = spanned.getSpans(0, length, CharacterStyle.class);
                    if (characterStyleArr != null && characterStyleArr.length != 0) {
                        SpannableString spannableString = null;
                        for (CharacterStyle characterStyle : characterStyleArr) {
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(charSequence);
                                }
                                spannableString.removeSpan(characterStyle);
                            }
                        }
                        if (spannableString != null) {
                            charSequence = spannableString;
                        }
                    }
                }
            }
            this.displayText = charSequence;
            return charSequence;
        }
        return cachedText;
    }

    public final float getDesiredWidth() {
        float desiredWidth = this.maxIntrinsicWidth;
        if (!Float.isNaN(desiredWidth)) {
            return desiredWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // A width of -1 marks missing boring metrics, so the display text is measured instead and
        // rounded up, e.g. 41.2 becomes 42.
        float width = metrics != null ? metrics.width : -1;
        TextPaint textPaint = this.paint;
        if (width < 0.0f) {
            width = (float) Math.ceil(Layout.getDesiredWidth(getDisplayText(), 0, getDisplayText().length(), textPaint));
        }
        // A nonzero width gains 0.5 when letter spacing comes from a span or from the paint, e.g.
        // 42 becomes 42.5. A zero width is cached unchanged.
        if (width != 0.0f) {
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (SpanUtils.hasSpan((Spanned) charSequence, PxLetterSpacingSpan.class) || SpanUtils.hasSpan((Spanned) charSequence, EmLetterSpacingSpan.class))) {
                width += 0.5f;
                this.maxIntrinsicWidth = width;
                return width;
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.maxIntrinsicWidth = width;
        return width;
    }
}
