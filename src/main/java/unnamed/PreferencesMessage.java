/*
 * Wraps a protobuf message by passing it unchanged to the MessageBase constructor.
 */
package unnamed;

public final class PreferencesMessage extends MessageBase {
	public PreferencesMessage(androidx.datastore.preferences.protobuf.e source) {
		super(source);
	}
}
