/*
 * Adds to RenderPlugin two layout steps, one for a node's content and one for its children.
 */
package unnamed;

public interface Renderer extends RenderPlugin {
    Object layoutContent(LayoutRenderer renderer, RenderNode node, Options args);

    Object layoutChildren(LayoutRenderer renderer, RenderNode node, Options args);
}
