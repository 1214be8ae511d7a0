/*
 * Renders an expanded sheet through composer calls. Content rejects a non-finite expandedHeight,
 * derives a target state keyed on the sheet colors, animates an offset toward it, and chains the
 * sheet modifier with an offset transform, semantics and pointer input. It then emits a layout
 * node with a measure policy from BoxLayouts and hands the sheet's colors, styles, header, content
 * and an actions slot to SheetLayout.render. Cached values follow one pattern: read composer.L(),
 * then rebuild and pass to composer.i0 when a key check reports a change or the read yields
 * RememberKeys.EMPTY.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExpandedSheetContent {

   /**
    * Shared instance, also captured as the receiver in the restart block set at the end of
    * Content.
    */
   public static final ExpandedSheetContent INSTANCE = new ExpandedSheetContent();

   public final void Content(ExpandedSheetSpec expandedSheet, Composer composer, final int changed) {
      final float expandedHeight = expandedSheet.expandedHeight;
      composer.a0(2137486921);
      // With changed 0 this gives 4 when composer.f returns true, so (dirty & 3) is 0 and the body
      // condition passes true, or 2 when it returns false.
      int dirty = changed | (composer.f(expandedSheet) ? 4 : 2);
      int unchangedFlag = 0;
      // Runs the body unless the group can be skipped.
      if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
         final SheetColors colors = expandedSheet.colors;
         // Masking off the sign bit and comparing against 2139095040, the bit pattern of positive
         // infinity, also rejects negative infinity; the return means none of the code below,
         // scope registration included, runs for such a height.
         if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 2139095040) {
            ErrorReporter.throwIllegalArgument("The expandedHeight is expected to be specified and finite");
            return;
         }

         // The derived state is rebuilt when the colors check or the null check reports a change,
         // or nothing is stored yet; StateLambda captures the whole expandedSheet.
         boolean colorsChanged = composer.f(colors) | composer.f(null);
         Object targetState = composer.L();
         SentinelValue empty = RememberKeys.EMPTY;
         if (colorsChanged || targetState == empty) {
            targetState = DerivedStates.create(new StateLambda(expandedSheet, (byte)9));
            composer.i0(targetState);
         }

         // Animates toward the target read from the derived state, using the spec MotionSchemes
         // gives for EffectsToken.DefaultEffects.
         final ObservedState offset = StateAnimations.animate(((TargetHolder)((ObservedState)targetState).getValue()).target, MotionSchemes.specFor(EffectsToken.DefaultEffects, composer), composer);
         // Wraps the sheet in a ComposableSlot under key -1658896622; the result becomes the
         // actions argument of SheetLayout.render.
         final ComposableFunction actions = ComposeUtils.composableLambda(-1658896622, new ComposableSlot(expandedSheet, (byte)4), composer);
         composer.Z(690108113);
         composer.q(false);
         Modifier2 sheetModifier = expandedSheet.modifier;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // Each later step wraps the previous modifier, giving the order sheet modifier, offset
         // transform, semantics, pointer input.
         Modifier2 modifier = sheetModifier.then(emptyModifier);
         boolean changedSmall = composer.f(offset);
         Object offsetBlock = composer.L();
         // Rebuilt only when the offset check reports a change; the block captures the animated
         // state object, not its current value.
         if (changedSmall || offsetBlock == empty) {
            offsetBlock = new OffsetLambda(offset, (byte)0);
            composer.i0(offsetBlock);
         }

         modifier = ComposeUtils.applyTransform(modifier, (Function1)offsetBlock);
         Object semanticsBlock = composer.L();
         // The semantics block and pointer handler have no key check, so they are created only
         // when the read yields RememberKeys.EMPTY.
         if (semanticsBlock == empty) {
            semanticsBlock = new SemanticsLambda((byte)20);
            composer.i0(semanticsBlock);
         }

         modifier = SemanticsModifiers.semantics(modifier, false, (Function1)semanticsBlock);
         Unit unit = Unit.INSTANCE;
         Object pointerHandler = composer.L();
         if (pointerHandler == empty) {
            pointerHandler = PointerHandlers.NO_OP;
            composer.i0(pointerHandler);
         }

         modifier = PointerInputModifiers.pointerInput(modifier, unit, (PointerInputEventHandler)pointerHandler);
         LayoutPolicy maybeCachedBoxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.DEFAULT_ALIGNMENT, false);
         // Derives the int composite key hash from the long field composer.T via Long.hashCode.
         int compositeKeyHash = Long.hashCode(composer.T);
         LocalValuesMap localObj = composer.l();
         Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
         NodeCompanions.INSTANCE.getClass();
         composer.c0();
         if (composer.S) {
            composer.k(LayoutNodeFactory.CONSTRUCTOR);
         } else {
            composer.l0();
         }

         // Measure policy, locals, composite key hash and materialized modifier are applied in
         // this order; the hash step runs only when composer.S is true or the stored value
         // differs.
         ActionRunner2.set(composer, maybeCachedBoxMeasurePolicy, ContextKey.SET_MEASURE_POLICY);
         ActionRunner2.set(composer, localObj, ContextKey.SET_LOCALS);
         NodeSetter setCompositeKeyHash = ContextKey.SET_COMPOSITE_KEY_HASH;
         if (composer.S || !ContinuationUtils.areEqual(composer.L(), compositeKeyHash)) {
            RealmValueFactory.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }

         ActionRunner2.set(composer, materialized, ContextKey.SET_MODIFIER);
         // Padding starts from EmptyModifier, not expandedSheet.modifier, so the modifier given to
         // SheetLayout.render carries only the content padding.
         Modifier2 sheetPadding = ModelClassKotlin.transform(Exceptions.padding(emptyModifier, expandedSheet.contentPadding));
         SheetLayoutDefaults layoutDefaults = SheetLayout.DEFAULT;
         // Set only when bits 1 to 3 of dirty equal 0b010: changed 0 with a true check gives dirty
         // 4 and sheetChanged 1, while changed 8 gives dirty 12 and sheetChanged 0.
         int sheetChanged = (dirty & 0xe) == 4 ? 1 : unchangedFlag;
         Object heightSource = composer.L();
         if (sheetChanged != 0 || heightSource == empty) {
            heightSource = new SheetHeightSource(expandedSheet);
            composer.i0(heightSource);
         }

         HeightSource height = (HeightSource)heightSource;
         long backgroundColor = colors.backgroundColor;
         long contentColor = colors.contentColor;
         long iconColor = colors.iconColor;
         long actionColor = colors.actionColor;
         ComposableFunction header = expandedSheet.header;
         TextStyleSpec headerStyle = expandedSheet.headerStyle;
         TextStyleSpec bodyStyle = expandedSheet.bodyStyle;
         ArrangementSpec arrangement = Arrangements.DEFAULT;
         ComposableFunction content = expandedSheet.content;
         float sheetHeight = expandedSheet.expandedHeight;
         Object onDismiss = composer.L();
         if (onDismiss == empty) {
            // No key check, so one ActionLambda is created when the read yields
            // RememberKeys.EMPTY.
            onDismiss = new ActionLambda((byte)12);
            composer.i0(onDismiss);
         }

         SheetLayout.render(
               sheetPadding, height, backgroundColor, contentColor, actionColor, iconColor, header, headerStyle,
               bodyStyle, (Function0)onDismiss, arrangement, 0, false, content, actions, sheetHeight, composer,
               0, 1600566
         );
         composer.q(true);
      } else {
         composer.T();
      }

      // Runs on both branches; a non-null scope gets a block capturing this object, expandedSheet
      // and the original changed value rather than dirty.
      RestartScope scopeUpdate = composer.s();
      if (scopeUpdate != null) {
         scopeUpdate.updateBlock = new ComposeLambdaDispatcher(this, expandedSheet, changed, (byte)15);
      }
   }
}
