// Stand-in for Compose material's navigation suite state (headless; see README, "Stand-ins in
// stubs/"): whether the navigation bar is shown.
package unnamed;

public final class NavBarState {
    public final MutableState visible = StateFactory.mutableStateOf(Boolean.TRUE);
}
