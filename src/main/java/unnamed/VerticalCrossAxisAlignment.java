/*
 * Cross-axis aligner that delegates positioning to a VerticalBias and compares equal by that bias.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends CrossAxisAligner
{
	public final VerticalBias vertical;

	public VerticalCrossAxisAlignment(final VerticalBias vertical) {
		this.vertical = vertical;
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof VerticalCrossAxisAlignment && ContinuationUtils.areEqual(this.vertical, ((VerticalCrossAxisAlignment)o).vertical));
	}

	@Override
	public final int hashCode() {
		// Delegating to the bias keeps hashCode consistent with equals.
		return this.vertical.hashCode();
	}

	@Override
	public final int calculatePosition(final int n, final int n2, final LayoutDirectionKind direction) {
		// The layout direction is ignored, and the two sizes reach the bias in reversed order: n2
		// first, then n.
		return this.vertical.calculatePosition(n2, n);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("VerticalCrossAxisAlignment(vertical=");
		sb.append(this.vertical);
		sb.append(')');
		return sb.toString();
	}
}
