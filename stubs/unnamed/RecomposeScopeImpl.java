// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the restart scope
// that endRestartGroup returns. The code stores in it the block that would re-run the group
// (under the names block, updateBlock, updateScope); the stand-in recomposes from the root, so
// the block is kept and not run. RecomposeScope, RestartScope and ScopeUpdate are other names.
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 updateScope;
}
