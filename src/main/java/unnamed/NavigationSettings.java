/*
 * Navigation node that keeps a SettingsState and six BigIntegerHolder values, all fixed at
 * construction. Its owner is the state holder. Its content is read from the holder's content field
 * on each call, so it follows any change to that field.
 */
package unnamed;

public final class NavigationSettings extends NavigationNode
{
	public final SettingsState stateHolder;
	public final BigIntegerHolder firstValue;
	public final BigIntegerHolder secondValue;
	public final BigIntegerHolder thirdValue;
	public final BigIntegerHolder fourthValue;
	public final BigIntegerHolder fifthValue;
	public final BigIntegerHolder sixthValue;

	public NavigationSettings(final SettingsState stateHolder, final BigIntegerHolder firstValue, final BigIntegerHolder secondValue, final BigIntegerHolder thirdValue, final BigIntegerHolder fourthValue, final BigIntegerHolder fifthValue, final BigIntegerHolder sixthValue) {
        this.stateHolder = stateHolder;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }

	@Override
	public final NodeBase ownerNode() {
		return this.stateHolder;
	}

	@Override
	public final ContentModel content() {
		return this.stateHolder.content;
	}
}
