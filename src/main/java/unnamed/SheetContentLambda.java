/*
 * A two-argument function object capturing every input of a sheet render call; invoke casts its
 * first argument to Composer, calls SheetRenderer.render with the stored inputs in constructor
 * order, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {

   public final long containerColor;
   public final long contentColor;
   public final Function2 content;
   public final ComposableFunction bottomBar;
   public final ComposableFunction scrim;
   public final AnimatedBottomSheetState anchors;
   public final float elevation;
   public final TimedRunner sheetState;
   public final Function1 onValueChange;
   public final CoroutineScopeB sheetDefinition;
   public final Function0 onDismiss;
   public final Modifier2 modifier;
   public final ShapeSpec shape;
   public final float tonalElevation;
   public final boolean enabled;

   /**
    * Each argument is kept in its matching field for use by invoke.
    */
   public SheetContentLambda(
         TimedRunner sheetState, CoroutineScopeB sheetDefinition, Function0 onDismiss, Function1 onValueChange,
         Modifier2 modifier, AnimatedBottomSheetState anchors, float elevation, boolean enabled,
         ShapeSpec shape, long containerColor, long contentColor, float tonalElevation, ComposableFunction scrim, Function2 content, ComposableFunction bottomBar, int flags
   ) {
      super();
      this.sheetState = sheetState;
      this.sheetDefinition = sheetDefinition;
      this.onDismiss = onDismiss;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.anchors = anchors;
      this.elevation = elevation;
      this.enabled = enabled;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.scrim = scrim;
      this.content = content;
      this.bottomBar = bottomBar;
   }

   @Override
   public final Object invoke(Object obj1, Object obj2) {
      // A first argument that is not a Composer throws ClassCastException.
      Composer composer = (Composer)obj1;
      ((Integer)obj2).getClass();
      // The Integer argument is only checked for null; the changed flags come from the constant 71
      // through ChangedFlags.updateChangedFlags.
      int changed = ChangedFlags.updateChangedFlags(71);
      SheetRenderer.render(this.sheetState, this.sheetDefinition, this.onDismiss, this.onValueChange, this.modifier, this.anchors, this.elevation, this.enabled, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.scrim, this.content, this.bottomBar, composer, changed);
      return Unit.INSTANCE;
   }
}
