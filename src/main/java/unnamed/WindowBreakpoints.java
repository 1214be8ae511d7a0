/*
 * Static set of window breakpoint widths, 0, 600 and 840, built once when the class loads through
 * ArraySets.toSet.
 */
package unnamed;

import java.util.Set;

public abstract class WindowBreakpoints {
    // Set of values for breakpoint widths
    public static final Set BREAKPOINTS = ArraySets.toSet(new BreakpointWidth[]{new BreakpointWidth(0.0F), new BreakpointWidth(600.0F), new BreakpointWidth(840.0F)});

    static {
        ArraySets.toSet(new BreakpointWidth[]{new BreakpointWidth(0.0F), new BreakpointWidth(600.0F), new BreakpointWidth(840.0F), new BreakpointWidth(1200.0F), new BreakpointWidth(1600.0F)});
    }
}
