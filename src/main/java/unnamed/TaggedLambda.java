/*
 * A one-argument function whose behaviour is chosen by kind, with each case casting the captured
 * arg to a different type. Kinds 0 and 3 run equality tests, and kind 1 places a list of items.
 * Kind 2 builds a colour, kind 4 applies a float state, and kind 5 handles a completion throwable.
 * Kind 6 draws with an optional clip, and any other kind wraps a File. A kind paired with the
 * wrong arg type fails with ClassCastException at its cast.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class TaggedLambda extends ArityLambda implements Function1 {
   public final byte kind;
   public final Object arg;

   public TaggedLambda(Object arg, byte kind) {
      super(1);
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      Object arg = this.arg;
      switch (kind) {
         case 0 -> {
            return Equality.areEqual(input, arg);
         }
         case 1 -> {
            LayoutPlacer placer = (LayoutPlacer) input;
            ArrayList items = (ArrayList) arg;
            int size = items.size();
            for (int index = 0; index < size; index++) {
               // Every item is placed at offset (0, 0), so all items share the same origin.
               LayoutPlacer.place(placer, (PlaceableItem) items.get(index), 0, 0);
            }

            return Unit.INSTANCE;
         }
         case 2 -> {
            Vector4 p = (Vector4) input;
            // Components are clamped to their valid ranges before the colour is built.
            float fx = RangesKt.coerceIn(p.v2, 0.0F, 1.0F);
            float fy = RangesKt.coerceIn(p.v3, -0.5F, 0.5F);
            float fz = RangesKt.coerceIn(p.v4, -0.5F, 0.5F);
            float fw = RangesKt.coerceIn(p.v1, 0.0F, 1.0F);
            long color = SharedHelpers.color(fx, fy, fz, fw, KnownColorSpaces.oklab);
            long converted = PackedColor.convert(color, (ColorSpaceInfo) arg);
            return new PackedColor(converted);
         }
         case 3 -> {
            // Returns true when input differs from the holder's current state value.
            return !Equality.areEqual(input, ((ValueHolder) arg).valueState.getValue());
         }
         case 4 -> {
            GraphicsScope it = (GraphicsScope) input;
            it.applyFloat(((Number) ((FloatStateHolder) arg).floatState.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 5 -> {
            Throwable it = (Throwable) input;
            StateMachine machine = (StateMachine) arg;
            BufferPool resource = machine.resource;
            // A null throwable sends no event, but the resource is still closed. Closing happens
            // only when the resource reports that it is initialized.
            if (it != null) {
               machine.events.send(new FailureEvent(it));
            }

            if (resource.isInitialized()) {
               ((SuspendingResource) resource.getValue()).close();
            }

            return Unit.INSTANCE;
         }
         case 6 -> {
            DrawingScope scope = (DrawingScope) input;
            ClippedLayer layer = (ClippedLayer) arg;
            OutlinePath outline = layer.outline;
            // The clip needs all three conditions: clipping is enabled, the outline is ready and
            // the outline is not null. Otherwise the content is drawn with no save and no restore.
            if (layer.clipEnabled && layer.outlineReady && outline != null) {
               DrawState state = scope.drawContext();
               long previousSize = state.getSize();
               state.getCanvas().save();

               // The finally block runs even if drawing throws, so restore always receives the
               // size that was read before save.
               try {
                  ((DrawState) ((DrawTransform) state.transform).state).getCanvas().clipPath(outline);
                  layer.drawContent(scope);
               } finally {
                  RealmValueFactory.restore(state, previousSize);
               }
            } else {
               layer.drawContent(scope);
            }

            return Unit.INSTANCE;
         }
         default -> {
            File file = (File) input;
            // Throws NullPointerException for a null file before any FileNode is built.
            file.getClass();
            FileRoot root = (FileRoot) arg;
            return new FileNode(root.owner, file);
         }
      }
   }
}
