/*
 * Builder wrapper whose write calls copyOnWrite before setting the text on its TextMessage
 * instance.
 */
package unnamed;

public final class TextWrapper extends LiteBuilder
{
	public TextWrapper(final LiteMessage message) {
		super(message);
	}

	public final void write(final String s) {
		this.copyOnWrite();
		((TextMessage)this.instance).setText(s);
	}
}
