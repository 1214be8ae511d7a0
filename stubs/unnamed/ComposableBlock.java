// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name the
// compiled composables give a composable lambda (ComposableLambdaImpl).
package unnamed;

public interface ComposableBlock {
}
