package unnamed;

/**
 * The passcode entry's model: the settings as the app keeps them (getStore), a passcode checked
 * against the stored one, and a new passcode stored where the lock reads it.
 */
public final class SettingsViewModel {
    public final AppComponent component;

    public SettingsViewModel(AppComponent component) {
        this.component = component;
    }

    public SettingsLoader getStore() {
        return component.onboardingManager();
    }

    public boolean isPasscode(String code) {
        // Exact, case-sensitive match. With no stored code, equals(null) is false, so nothing
        // matches.
        return code.equals(component.preferences().settings().code);
    }

    public void setPasscode(String code) {
        component.preferences().setPasscode(code);
        // Reloaded after the write so that getStore's settings show the new passcode.
        getStore().refresh();
    }
}
