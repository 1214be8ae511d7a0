/*
 * Captures thirteen rendering values at construction. When invoked with a Composer and an Integer,
 * it forwards all of them with that composer to StyledContentRenderer.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentInvoker implements Function2 {
	public final ButtonState state;
	public final Modifier2 interactionSource;
	public final AnimatedBottomSheetState colors;
	public final float elevation;
	public final boolean enabled;
	public final ButtonShape shape;
	public final long minWidth;
	public final long maxWidth;
	public final long maxHeight;
	public final Padding contentPadding;
	public final Function2 content;
	public final TextStyleValue textStyle;
	public final Padding overlay;

	public StyledContentInvoker(ButtonState state, Modifier2 interactionSource, AnimatedBottomSheetState colors,
			float elevation, boolean enabled, ButtonShape shape, long minWidth, long maxWidth, long maxHeight,
			Padding contentPadding, Function2 content, TextStyleValue textStyle, Padding overlay, int changed) {
		this.state = state;
		this.interactionSource = interactionSource;
		this.colors = colors;
		this.elevation = elevation;
		this.enabled = enabled;
		this.shape = shape;
		this.minWidth = minWidth;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.contentPadding = contentPadding;
		this.content = content;
		this.textStyle = textStyle;
		this.overlay = overlay;
	}

	@Override
	public final Object invoke(Object obj, Object flags) {
		Composer composer = (Composer) obj;
		((Integer) flags).getClass();
		// The final argument comes from BitUtils.bitMask(1), not from the flags value passed in.
		StyledContentRenderer.render(this.state, this.interactionSource, this.colors, this.elevation, this.enabled,
				this.shape, this.minWidth, this.maxWidth, this.maxHeight, this.contentPadding, this.content,
				this.textStyle, this.overlay, composer, BitUtils.bitMask(1));
		return Unit.INSTANCE;
	}
}
