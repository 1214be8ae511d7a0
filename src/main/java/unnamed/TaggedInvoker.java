/*
 * Gathers many small one-argument behaviours into a single Function1 class. Each instance stores a
 * byte tag and an untyped target, and invoke switches on the tag, then casts the target and the
 * argument to the types that branch expects. Tags 0 to 23 each have their own branch. Every other
 * tag, negative bytes included, falls to the default branch, which releases a registry entry. A
 * target or argument of the wrong type for its tag ends in ClassCastException. Most branches
 * return Unit, and some return a computed value.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;

import com.torsavio.dreamcatcher.model.sync.SyncManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// A single Function1 implementation whose body is chosen by the tag given at construction.
public final class TaggedInvoker implements Function1 {
   /**
    * Selects the invoke branch and stays fixed for the object's life.
    */
   public final byte tag;
   public final Object target;

   /**
    * This form always uses tag 19, so invoke forwards the data of text context menu nodes to the
    * given invoker.
    */
   public TaggedInvoker(TaggedInvoker target, DispatchFunctionReference reference) {
      this.tag = 19;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.tag) {
         case 0: {
            ((SnapshotStateMap)this.target).remove(arg);
            return Unit.INSTANCE;
         }
         case 1: {
            DragState drag = (DragState)this.target;
            float distance = (Float)arg;
            AnimatedValue posHandle = drag.value;
            // The fractional leftover from the previous call is added before clamping to
            // 0..maxValue.
            float targetPos = posHandle.getValue() + distance + drag.accumulator;
            float finalPos = RangesKt.coerceIn(targetPos, 0.0F, drag.maxValue.getValue());
            int unchanged = targetPos == finalPos ? 1 : 0;
            float consumed = finalPos - posHandle.getValue();
            int rounded = Math.round(consumed);
            // Only whole units are applied, and the rest of consumed is kept in accumulator for
            // the next call. Example: value 10, accumulator 0.3 and distance 2.4 give target 12.7,
            // consumed 2.7, value 13 and accumulator -0.3, and 2.4 is returned. At value 98 with
            // max 100 and distance 5, consumed is 2 and 2 is returned.
            posHandle.setValue(posHandle.getValue() + rounded);
            drag.accumulator = consumed - rounded;
            return unchanged == 0 ? consumed : distance;
         }
         case 2: {
            FlingDecayer decayer = (FlingDecayer)this.target;
            LongKey key = (LongKey)arg;
            // The decay is computed from the decayer's initial and target values and the key's
            // packed long, and the result is wrapped in a new LongKey.
            long decayed = decayer.applyDecay(decayer.initial, key.packedValue, decayer.target);
            return new LongKey(decayed);
         }
         case 3: {
            TextSelectionController controller = (TextSelectionController)this.target;
            ConsumableEvent eventObj = (ConsumableEvent)arg;
            long pos = eventObj.position;
            FlowSourceC flowSrc = (FlowSourceC)controller.manager;
            int success = 0;
            // The selection moves only when the field is enabled, its text is non-empty and a
            // layout result with coordinates exists; otherwise the event is left unconsumed.
            if (flowSrc.isEnabled() && flowSrc.getFieldValue().text.content.length() != 0) {
               TextLayoutResult layout = flowSrc.layoutResult;
               if (layout != null && layout.getCoordinates() != null) {
                  controller.updateSelection(flowSrc.getFieldValue(), pos, false, SelectionAdjustment.DEFAULT);
                  success = 1;
               }
            }

            if (success != 0) {
               eventObj.consume();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            GestureState gesture = (GestureState)this.target;
            PointerInputUtilsKt.setFlag((OptionsBuilder)arg, gesture.flag);
            return Unit.INSTANCE;
         }
         case 5: {
            ProgressValueSupplier src = (ProgressValueSupplier)this.target;
            ((List)arg).add((Float)src.invoke());
            return true;
         }
         case 6: {
            CodecSpec codec = (CodecSpec)this.target;
            ((List)arg).getClass();
            return codec;
         }
         case 7: {
            Boolean flag = (Boolean)this.target;
            OptionsBuilder cfg = (OptionsBuilder)arg;
            cfg.getClass();
            PointerInputUtilsKt.setToggleState(cfg, flag.booleanValue() ? ToggleState.On : ToggleState.Off);
            return Unit.INSTANCE;
         }
         case 8: {
            TextStyleSnapshot snapshot = (TextStyleSnapshot)this.target;
            TextStyleBuilder builder = (TextStyleBuilder)arg;
            // Elevation scales with density, so a density of 2.0 gives 6.0.
            builder.setShadowElevation(builder.density.getDensity() * 3.0F);
            builder.setShape(snapshot.shape);
            builder.setClip(snapshot.clip);
            builder.setAmbientShadowColor(snapshot.ambientColor);
            builder.setSpotShadowColor(snapshot.spotColor);
            return Unit.INSTANCE;
         }
         case 9: {
            TextStyleSpec spec = (TextStyleSpec)this.target;
            TextStyleBuilder tb = (TextStyleBuilder)arg;
            tb.setScaleX(spec.scaleX);
            tb.setScaleY(spec.scaleY);
            tb.setAlpha(spec.alpha);
            // Fields written directly also record their bit in the mutation mask.
            float translationX = spec.translationX;
            // A bit is set only when the value differs, so copying an equal spec leaves
            // mutatedFields untouched.
            if (tb.translationX != translationX) {
               tb.mutatedFields |= 8;
               tb.translationX = translationX;
            }

            tb.setTranslationY(spec.translationY);
            tb.setShadowElevation(spec.shadowElevation);
            float rotationX = spec.rotationX;
            if (tb.rotationX != rotationX) {
               tb.mutatedFields |= 256;
               tb.rotationX = rotationX;
            }

            float rotationY = spec.rotationY;
            if (tb.rotationY != rotationY) {
               tb.mutatedFields |= 512;
               tb.rotationY = rotationY;
            }

            float rotationZ = spec.rotationZ;
            if (tb.rotationZ != rotationZ) {
               tb.mutatedFields |= 1024;
               tb.rotationZ = rotationZ;
            }

            float cameraDistance = spec.cameraDistance;
            if (tb.cameraDistance != cameraDistance) {
               tb.mutatedFields |= 2048;
               tb.cameraDistance = cameraDistance;
            }

            tb.setTransformOrigin(spec.transformOrigin);
            tb.setShape(spec.shape);
            tb.setClip(spec.clip);
            tb.setAmbientShadowColor(spec.ambientShadowColor);
            tb.setSpotShadowColor(spec.spotShadowColor);
            int compositingStrategy = spec.compositingStrategy;
            if (tb.compositingStrategy != compositingStrategy) {
               tb.mutatedFields |= 32768;
               tb.compositingStrategy = compositingStrategy;
            }

            int blendMode = spec.blendMode;
            if (tb.blendMode != blendMode) {
               tb.mutatedFields |= 524288;
               tb.blendMode = blendMode;
            }

            LayerColorFilter colorFilter = spec.colorFilter;
            // The color filter and the render effect are compared with ContinuationUtils.isEqual
            // rather than by reference.
            if (!ContinuationUtils.isEqual(tb.colorFilter, colorFilter)) {
               tb.mutatedFields |= 262144;
               tb.colorFilter = colorFilter;
            }

            LayerRenderEffect renderEffect = spec.renderEffect;
            if (!ContinuationUtils.isEqual(tb.renderEffect, renderEffect)) {
               tb.mutatedFields |= 1048576;
               tb.renderEffect = renderEffect;
            }

            return Unit.INSTANCE;
         }
         case 10: {
            SubscriptionManager manager = (SubscriptionManager)this.target;
            FlowSubscriber workingKey = manager.subscriber;
            workingKey.getClass();
            if (!ContinuationUtils.isEqual(manager.subscriber, workingKey)) {
               ErrorReporter3.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
            }

            ObservableSet wsw = manager.workingWatchSet;
            Object tempWatch = manager.workingSoleWatchedObject;
            // The first watched object is kept alone. A second one moves both objects into a new
            // set and clears the single slot, and later ones are added to that set. A non-null set
            // next to a non-null single slot is reported through ErrorReporter3.fail.
            if (wsw == null) {
               if (tempWatch == null) {
                  manager.workingSoleWatchedObject = arg;
               } else {
                  ObservableSet emptySet = EmptySetHolder.empty;
                  ObservableSet newSet = new ObservableSet();
                  newSet.add(tempWatch);
                  newSet.add(arg);
                  manager.workingWatchSet = newSet;
                  manager.workingSoleWatchedObject = null;
               }
            } else {
               if (tempWatch != null) {
                  ErrorReporter3.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
               }

               wsw.add(arg);
            }

            return Unit.INSTANCE;
         }
         case 11:
            // Converts the click position to an offset and returns what the provider measures
            // there.
            return ((MeasureProvider)this.target).measure(PriceFormatter.toOffset(((ClickEvent)arg).position));
         case 12: {
            Listener2 listener = (Listener2)this.target;
            // Returns whether the event came from this listener, compared with
            // ContinuationUtils.isEqual.
            return ContinuationUtils.isEqual(((KeyEvent2)arg).source, listener);
         }
         case 13: {
            CacheEntryHolder holder = (CacheEntryHolder)this.target;
            // The lock covers creating the list, registering it and the record call, so two
            // callers on this path cannot both create a list for the slot.
            synchronized (holder.lock) {
               CacheSlot slot = holder.slot;
               slot.getClass();
               Object keyToUse = slot.key;
               keyToUse.getClass();
               int countHolder = slot.count;
               ObserverList observers = slot.observers;
               // The observer list is created on first use and stored both on the slot and in
               // slot.map under the slot's key.
               if (observers == null) {
                  observers = new ObserverList();
                  slot.observers = observers;
                  slot.map.put(keyToUse, observers);
               }

               slot.record(arg, countHolder, keyToUse, observers);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            Function2 handler = (Function2)this.target;
            SerializerRegistry registry = SerializerRegistries.defaultRegistry;
            CounterEntry entry = (CounterEntry)arg;
            // The value is encoded with the default registry's encoder before the handler receives
            // the name and the encoded value.
            handler.invoke(entry.name.getValue(), registry.encoder.invoke(entry.value));
            return Unit.INSTANCE;
         }
         case 15: {
            SyncManager manager = (SyncManager)this.target;
            Throwable throwable = (Throwable)arg;
            // The finished signal fires for any throwable, null included.
            manager.onFinished.signal();
            return Unit.INSTANCE;
         }
         case 16: {
            NavigationStack stack = (NavigationStack)this.target;
            String message = (String)arg;
            // A null message throws before anything is pushed.
            message.getClass();
            stack.push(new ErrorWrapper(message));
            return Unit.INSTANCE;
         }
         case 17: {
            Drawable drawable = (Drawable)this.target;
            LayoutNode node = (LayoutNode)arg;
            // The drawable is sized to the node and drawn on its native canvas. The float sizes
            // are truncated, so a width of 100.7 gives a right edge of 100.
            Canvas canvas = node.getDrawContext().getCanvas();
            // The size packs width and height as float bits in the high and low halves of a long.
            drawable.setBounds(0, 0, (int)Float.intBitsToFloat((int)(node.getSize() >> 32)),
                  (int)Float.intBitsToFloat((int)(node.getSize() & 4294967295L)));
            drawable.draw(CanvasAdapter.toNativeCanvas(canvas));
            return Unit.INSTANCE;
         }
         case 18: {
            // Hands the frame to the function passed as the argument.
            FrameCallback frame = (FrameCallback)this.target;
            ((Function1)arg).invoke(frame);
            return Unit.INSTANCE;
         }
         case 19: {
            TaggedInvoker wrapper = (TaggedInvoker)this.target;
            TraversalNode node = (TraversalNode)arg;
            // Only TextContextMenuNode instances are accepted: their data goes to the wrapped
            // invoker and TRUE is returned. Any other node is reported as a failure and null is
            // returned.
            if (node instanceof TextContextMenuNode) {
               wrapper.invoke(((TextContextMenuNode)node).data);
               return Boolean.TRUE;
            } else {
               ErrorReporter.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
               return null;
            }
         }
         case 20: {
            // Copies the property's current value, as a float, into the builder's alpha.
            PropertyHolder propHolder = (PropertyHolder)this.target;
            ((TextStyleBuilder)arg).setAlpha(((Number)propHolder.alpha.getValue()).floatValue());
            return Unit.INSTANCE;
         }
         case 21: {
            RangeSlider2 slider = (RangeSlider2)this.target;
            float offset = (Float)arg;
            MutableFloatValue startVal = slider.current;
            float tentative = startVal.getValue() + offset;
            MutableFloatValue endVal = slider.limit;
            // The offset is trimmed so that current stays within 0..limit, and the trimmed offset
            // is returned. Example: with current 8 and limit 10, an offset of 5 becomes 2, current
            // ends at 10 and 2 is returned; an offset of -12 becomes -8.
            if (tentative > endVal.getValue()) {
               offset = endVal.getValue() - startVal.getValue();
            } else if (tentative < 0.0F) {
               offset = -startVal.getValue();
            }

            startVal.setValue(startVal.getValue() + offset);
            return offset;
         }
         case 22: {
            DataNode node = (DataNode)this.target;
            AnnotatedString str = (AnnotatedString)arg;
            AnnotationSpan span = (AnnotationSpan)str.item;
            // A link annotation without a target is copied with this node as its target and
            // returned at once. A URL annotation without a target is replaced the same way, and
            // any other string is returned unchanged.
            if (span instanceof UrlLinkAnnotation) {
               UrlLinkAnnotation linkSpan = (UrlLinkAnnotation)span;
               if (linkSpan.target == null) {
                  String urlLink = linkSpan.url;
                  return AnnotatedString.copy(str, new UrlLinkAnnotation(urlLink, node), 0, 14);
               }
            }

            if (span instanceof UrlAnnotation2) {
               UrlAnnotation2 urlSpan = (UrlAnnotation2)span;
               if (urlSpan.target == null) {
                  String urlStr = urlSpan.url;
                  str = AnnotatedString.copy(str, new UrlAnnotation2(urlStr, node), 0, 14);
               }
            }

            return str;
         }
         case 23: {
            DescriptorTriple triple = (DescriptorTriple)this.target;
            SchemaBuilder bldr = (SchemaBuilder)arg;
            bldr.getClass();
            // Elements are declared in the order first, second, third, each with its serializer's
            // descriptor.
            bldr.element("first", triple.firstSerializer.getDescriptor());
            bldr.element("second", ((CodecSpec)triple.secondSerializer).getDescriptor());
            bldr.element("third", ((CodecSpec)triple.thirdSerializer).getDescriptor());
            return Unit.INSTANCE;
         }
         default: {
            // Marks the argument's registry entry as disposable and removes it only when refCount
            // is 0 or less; an argument with no entry is ignored.
            ObserverRegistry reg = ((ObserverOwner)this.target).getRegistry();
            CacheEntry entryToMark = (CacheEntry)reg.entries.get(arg);
            if (entryToMark != null) {
               entryToMark.isDisposable = true;
               if (entryToMark.refCount <= 0) {
                  reg.remove(arg);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The general form takes any tag and target, and the caller must pair them the way invoke
    * expects.
    */
   public TaggedInvoker(Object target, byte tag) {
      this.tag = tag;
      this.target = target;
   }
}
