/*
 * Packs many unrelated two-argument callbacks into one Function2. The flag byte fixed at
 * construction picks the body, and that body casts the single captured box to the type it needs.
 * The bodies include composable content that either runs or skips its group, and snapshot-change
 * observers that scan the changed set under a lock and then signal or resume work after releasing
 * it. Others compute bottom-sheet anchors, check a flow's emission context, or set or look up
 * small values. A flag with no matching case falls to the default body.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 implements Function2 {
   /**
    * Selects which body invoke runs; values with no case of their own, such as 5 or 7, reach the
    * default body.
    */
   public final byte flag;
   /**
    * The one captured object; each body casts it to its own type, so a flag paired with the wrong
    * box type fails with ClassCastException when invoked.
    */
   public final Object box;

   public ComposeLambda2(Object box, byte flag) {
      this.flag = flag;
      this.box = box;
   }

   /**
    * Arguments are cast per branch: composable bodies take a Composer and an Integer of change
    * flags, observer bodies take the changed Set and a snapshot, and the rest take branch-specific
    * pairs.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      byte flag = this.flag;
      switch (flag) {
         // Builds drag anchors for the sheet from the measured content size and the constraints,
         // then picks a target value. Example: with maxHeight 1000 and content height 700, Hidden
         // sits at 1000, PartiallyExpanded at 500 (700 exceeds half, unless skipPartiallyExpanded
         // is set) and Expanded at 300; with content height 300 there is no partial anchor and
         // Expanded sits at 700.
         case 0: {
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            SheetValue target = SheetValue.Expanded;
            AnimatedBottomSheetState sheetState = (AnimatedBottomSheetState) this.box;
            LayoutSize size = (LayoutSize) first;
            float fullHeight = SheetConstraints.maxHeight(((SheetConstraints) second).packed);
            Map anchorMap = new LinkedHashMap<>();
            SheetValue hidden = SheetValue.Hidden;
            anchorMap.put(hidden, fullHeight);
            // The content height is the low 32 bits of the packed size, read as a signed int.
            float contentHeight = (int) (size.packed & 0xffffffffL);
            float halfHeight = fullHeight / 2.0F;
            if (contentHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
               anchorMap.put(partiallyExpanded, halfHeight);
            }

            int height = (int) (size.packed & 0xffffffffL);
            // A zero height adds no Expanded anchor.
            if (height != 0) {
               // Clamped at zero so content taller than the available height anchors at the top
               // rather than at a negative offset.
               anchorMap.put(target, Math.max(0.0F, fullHeight - height));
            }

            AnchorMap anchors = new AnchorMap(anchorMap);
            // The target follows the sheet's current value. Ordinal 0 goes to Hidden, and ordinal
            // 1 keeps Expanded if it has an anchor and otherwise falls back to Hidden. Ordinal 2
            // tries PartiallyExpanded, then Expanded, then Hidden. Any other ordinal reports an
            // unmatched branch and returns null.
            int ordinal = ((SheetValue) sheetState.anchoredDraggableState.currentValue.getValue()).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorReporter.noBranchMatched();
                     return null;
                  }

                  if (!anchorMap.containsKey(partiallyExpanded)) {
                     if (anchorMap.containsKey(target)) {
                        partiallyExpanded = target;
                     } else {
                        partiallyExpanded = hidden;
                     }
                  }

                  target = partiallyExpanded;
               } else if (!anchorMap.containsKey(target)) {
                  target = hidden;
               }
            } else {
               target = hidden;
            }

            return new TypeEntry(anchors, target);
         }
         // Runs the movable block with the composer's current locals, or skips the group when
         // shouldExecute returns false. Its second argument is false only when the low two flag
         // bits equal 2: flags 2 or 6 give false, and flags 3 gives true. The same test guards
         // each composable body below.
         case 1: {
            MovableBlock block = (MovableBlock) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               composer.invokeMovableContent(block, composer.currentLocals(), null, false);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Under the registry lock, hands every element of the entry set to a callback that sees
         // the changed set and may collect signals into pending. The collected signals are then
         // sent while the lock is still held.
         case 2: {
            ObserverRegistry registry = (ObserverRegistry) this.box;
            Set changed = (Set) first;
            StateSnapshot snapshot = (StateSnapshot) second;
            ValueHolder pending = new ValueHolder();
            synchronized (registry.lock) {
               ElementSet entries = registry.entries;
               SelectorLambda callback = new SelectorLambda(changed, registry, pending, (byte) 27);
               ArityCheck.ensureArity(1, callback);
               Object[] elements = entries.elements;
               long[] metadata = entries.metadata;
               // Each metadata long holds eight control bytes for one group, and lastGroup is the
               // index of the final group scanned. A metadata array shorter than two longs leaves
               // nothing to scan.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // Walk the hash set's control bytes in groups of 8; a byte below 0x80 marks a full slot.
                  while (true) {
                     long slots = metadata[group];
                     // Skips a group whose control bytes show no full slot, which avoids the
                     // per-byte loop.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for every group before lastGroup and 7 for the last. For
                        // group 0 with lastGroup 2, the difference -2 complements to 1, which
                        // shifts to 0. At the last group, the difference 0 complements to -1,
                        // whose top bit gives 1.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              // Slot s of group g maps to element index g*8+s; for example, group
                              // 2 slot 3 is element 19.
                              callback.invoke(elements[(group << 3) + slot]);
                           }

                           // Shifts the next control byte into the low eight bits for the test
                           // above.
                           slots >>= 8;
                        }

                        // Only the last group scans fewer than eight slots, so this ends the walk
                        // after that group.
                        if (count != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     group++;
                  }
               }

               // Signals are sent only if the callback stored a list; a null value means none were
               // collected.
               List signals = (List) pending.value;
               if (signals != null) {
                  int size = ((Collection) signals).size();
                  for (int index = 0; index < size; index++) {
                     ((PendingSignal) signals.get(index)).send(Unit.INSTANCE);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         // Invokes the holder's content with the composer and zero change flags, or skips the
         // group.
         case 3: {
            ScreenContent holder = (ScreenContentEntry) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               holder.content().invoke(composer, Integer.valueOf(0));
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Same as the previous body, but the box is cast to ScreenContent directly.
         case 4: {
            ScreenContent holder = (ScreenContent) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               holder.content().invoke(composer, Integer.valueOf(0));
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Shows the interaction change through ActionDispatcher with null defaults, or skips the
         // group.
         case 6: {
            InteractionChange interactionChange = (InteractionChange) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ActionDispatcher.show(interactionChange, null, null, 0, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Case 9, a Patterns section's title, stands in unnamed/app/ComposeLambda2.java.
         // Case 10, the Patterns tab's header, stands in unnamed/app/ComposeLambda2.java.
         case 11: {
            // Turns an optional date span into an EntryQuery with millisecond bounds. A null span
            // gives a null start and end, and a span without an end date leaves the end null. For
            // example, an end date at 5000 ms yields 5001.
            DateSpan span = (DateSpan) this.box;
            String query = (String) first;
            List list = (List) second;
            Long start = span != null ? Long.valueOf(span.start.getTime()) : null;
            Long end = null;
            if (span != null) {
               Date endDate = span.end;
               if (endDate != null) {
                  // The end bound is exclusive, so move it one millisecond past the end date.
                  end = endDate.getTime() + 1L;
               }
            }

            return new EntryQuery(query, null, start, end, list, 254);
         }
         case 12: {
            CalendarRange calRange = (CalendarRange) this.box;
            Composer calendarView = (Composer) first;
            ((Integer) second).getClass();
            // The getClass call above throws NullPointerException for a null flag argument. The
            // flags passed on are built from 1 rather than taken from the argument.
            CalendarComposables.calendarView(calRange, calendarView, BitUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 13: {
            VectorImage image = (VectorImage) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // Draws the vector image tinted with the text color of the palette read from the
               // composition locals.
               IconView.draw(image, null, null, ((ColorPalette) composer.consume(PaletteLocals.current)).textColor, composer, 56, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            BackDispatcherOwner owner = (BackDispatcherOwner) this.box;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // As in the calendar branch, the argument is only null-checked and the flags are
            // rebuilt from 1.
            owner.render(BitUtils.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 15: {
            // While the controller's state is at Idle or later in state order, adds changed
            // objects to its invalidations, then resumes any continuation the controller derives.
            // A TrackedState whose wasReadIn(1) is false is skipped; any other object is added.
            RecomposeController controller = (RecomposeController) this.box;
            Set changed = (Set) first;
            StateSnapshot snapshot = (StateSnapshot) second;
            Object continuation = null;
            synchronized (controller.stateLock) {
               if (((ControllerState) controller.state.getValue()).compareTo(ControllerState.Idle) >= 0) {
                  ObservableSet invalidations = controller.invalidations;
                  // A SetWrapper is walked through the control bytes of its backing hash set, in
                  // the same way as the registry scan, instead of through an iterator.
                  if (changed instanceof SetWrapper) {
                     ObservableSet backing = ((SetWrapper) changed).backing;
                     Object[] elements = backing.elements;
                     long[] metadata = backing.metadata;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long slots = metadata[group];
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              int count = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < count; slot++) {
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    if (!(element instanceof TrackedState) || ((TrackedState) element).wasReadIn(1)) {
                                       invalidations.add(element);
                                    }
                                 }

                                 slots >>= 8;
                              }

                              if (count != 8) {
                                 break;
                              }
                           }

                           if (group == lastGroup) {
                              break;
                           }

                           group++;
                        }
                     }
                  } else {
                     for (Object element : changed) {
                        if (element instanceof TrackedState && !((TrackedState) element).wasReadIn(1)) {
                           continue;
                        }

                        invalidations.add(element);
                     }
                  }

                  // The continuation is taken inside the lock but resumed after the block, so
                  // resumeWith runs without stateLock held.
                  continuation = controller.deriveContinuation();
               }
            }

            if (continuation != null) {
               ((ResumableTask) continuation).resumeWith(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
         case 16: {
            // Folds one context element into a running count while checking that the emission
            // context matches the collector's context. A matching element adds one. A mismatched
            // non-job element sets the count to Integer.MIN_VALUE, so later additions keep it
            // negative; for example, MIN_VALUE plus three is still negative.
            CheckedCollector collector = (CheckedCollector) this.box;
            int count = (Integer) first;
            ContextElement element = (ContextElement) second;
            ContextKey key = element.getKey();
            ContextElement collectElement = collector.collectContext.get(key);
            if (key == JobKeys.job) {
               JobHandle collectJob = (JobHandle) collectElement;
               JobHandle emissionParent = (JobHandle) element;
               // Climb scoped jobs until reaching the collector's job or a job of another coroutine.
               while (true) {
                  if (emissionParent == null) {
                     emissionParent = null;
                     break;
                  }

                  // Stops at the collector's own job or at the first job that is not a ScopedJob;
                  // a chain that runs out of parents ends at null.
                  if (emissionParent == collectJob || !(emissionParent instanceof ScopedJob)) {
                     break;
                  }

                  emissionParent = ((ScopedJob) emissionParent).getParent();
               }

               // A mismatch raises an illegal-state error that names both jobs; the null return
               // follows that call.
               if (emissionParent != collectJob) {
                  Errors.illegalState("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                        emissionParent, ", expected child of ", collectJob,
                        ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                  return null;
               }

               // The job element adds one only when the collector has a job; when both jobs are
               // null the count is unchanged.
               if (collectJob != null) {
                  count++;
               }
            } else if (element != collectElement) {
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }

            return count;
         }
         case 17: {
            CheckIcons icons = (CheckIcons) this.box;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // As in the calendar branch, the argument is only null-checked; here the flags passed
            // on are built from 7.
            icons.drawCheckIcon(BitUtils.updateChangedFlags(7), composer);
            return Unit.INSTANCE;
         }
         case 18: {
            // Consumes the event, then records the key's long value in the holder.
            LongHolder holder = (LongHolder) this.box;
            ConsumableEvent event = (ConsumableEvent) first;
            LongKey key = (LongKey) second;
            event.consume();
            holder.value = key.value;
            return Unit.INSTANCE;
         }
         case 19: {
            FlagBroadcaster broadcaster = (FlagBroadcaster) this.box;
            // Unboxing throws NullPointerException if the flag value is null, before any listener
            // is touched.
            boolean enabled = (Boolean) second;
            for (FlagListener listener : (Set<FlagListener>) broadcaster.listeners) {
               // Writes the broadcast value to each listener's stored flag.
               listener.store.setFlag(first, enabled);
            }

            return Unit.INSTANCE;
         }
         case 20: {
            // Renders the wrapper's content with zero flags, or skips the group.
            ContentWrapper wrapper = (ContentWrapper) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               wrapper.content.render(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            // Decides under the lock whether any changed object is tracked, then sends the
            // manager's signal after the lock is released. Without a tracked hash set, it falls
            // back to an intersection test against trackedObjects.
            SubscriptionManager manager = (SubscriptionManager) this.box;
            Set changed = (Set) first;
            StateSnapshot snapshot = (StateSnapshot) second;
            SignalChannel signal = null;
            synchronized (manager.lock) {
               ObservableSet tracked = manager.trackedSet;
               if (tracked == null) {
                  if (ListUtils.intersects((Iterable) changed, manager.trackedObjects)) {
                     signal = manager.signal;
                  }
               } else {
                  Object[] elements = tracked.elements;
                  long[] metadata = tracked.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     // The labeled break ends the scan at the first tracked element found in the
                     // changed set, since one match is enough to signal.
                     found:
                     while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           int count = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < count; slot++) {
                              if ((slots & 0xffL) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                 signal = manager.signal;
                                 break found;
                              }

                              slots >>= 8;
                           }

                           if (count != 8) {
                              break;
                           }
                        }

                        if (group == lastGroup) {
                           break;
                        }

                        group++;
                     }
                  }
               }
            }

            if (signal != null) {
               signal.send(Unit.INSTANCE);
            }

            return Unit.INSTANCE;
         }
         case 22: {
            FloatHolder holder = (FloatHolder) this.box;
            ConsumableEvent event = (ConsumableEvent) first;
            float value = (Float) second;
            event.consume();
            holder.value = value;
            return Unit.INSTANCE;
         }
         case 23: {
            // Appends the changed set to a lock-free pending value. A null value becomes the set
            // itself, a single set becomes a two-item list, and a list gains one more set.
            // Example: as sets A, B and C arrive, the pending value becomes A, then [A, B], then
            // [A, B, C]. Any other stored type reports an unexpected notification.
            CacheEntryHolder holder = (CacheEntryHolder) this.box;
            Set changed = (Set) first;
            StateSnapshot snapshot = (StateSnapshot) second;
            AtomicReference pendingRef = holder.pendingChanges;
            retry:
            while (true) {
               Object current = pendingRef.get();
               Collection updated;
               if (current == null) {
                  updated = (Collection) changed;
               } else if (current instanceof Set) {
                  updated = (Collection) ArrayUtils.listOf(new Set[]{(Set) current, changed});
               } else {
                  if (!(current instanceof List)) {
                     Diagnostics.reportError("Unexpected notification");
                     ErrorReporter2.throwUnexpected();
                     return null;
                  }

                  updated = ListUtils.plus((Collection) current, (Iterable) ArrayUtils.listOfOne(changed));
               }

               // If another thread has replaced the pending value, the merge is rebuilt from the
               // new value. The inner loop retries the same swap only while the value still equals
               // current.
               while (!pendingRef.compareAndSet(current, updated)) {
                  if (pendingRef.get() != current) {
                     continue retry;
                  }
               }

               // Schedules a dispatch action on the scheduler only when shouldDispatch agrees, and
               // only after the change is already recorded.
               if (holder.shouldDispatch()) {
                  holder.scheduler.invoke(new ActionInvoker(holder, (byte) 24));
               }

               return Unit.INSTANCE;
            }
         }
         case 24: {
            MultiValueMap map = (MultiValueMap) this.box;
            String key = (String) first;
            List values = (List) second;
            // Both getClass calls throw NullPointerException on a null key or list before addAll
            // runs.
            key.getClass();
            values.getClass();
            map.addAll(key, (Iterable) values);
            return Unit.INSTANCE;
         }
         case 25: {
            // Finds the next occurrence of any captured character from startIndex, matching case
            // exactly. It returns the index paired with length 1, or null when no match remains.
            // Example: chars ',' and ';' over "a,b;c" from index 2 give (3, 1).
            char[] chars = (char[]) this.box;
            CharSequence sequence = (CharSequence) first;
            int startIndex = (Integer) second;
            sequence.getClass();
            int index = StringHelpersKt.indexOfAny(sequence, chars, startIndex, false);
            if (index >= 0) {
               Integer foundIndex = index;
               Integer length = 1;
               return new TypeEntry(foundIndex, length);
            }

            return null;
         }
         case 26: {
            // Shows the label text in the highlight color when selected and in the text color
            // otherwise, or skips the group.
            LabelState label = (LabelState) this.box;
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               String text = label.text;
               long color;
               if (label.selected) {
                  // Each branch opens a replace group with its own key, so the two color reads
                  // stay separate groups; endGroup closes whichever one was opened.
                  composer.startReplaceGroup(1643141604);
                  color = ((ColorPalette) composer.consume(PaletteLocals.current)).highlightColor;
               } else {
                  composer.startReplaceGroup(1643142792);
                  color = ((ColorPalette) composer.consume(PaletteLocals.current)).textColor;
               }

               composer.endGroup(false);
               TextComposables.label(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 27: {
            TextClassification classification = (TextClassification) this.box;
            Composer composer = (Composer) first;
            ((Integer) second).intValue();
            // Returns the classification label as a String inside its own replace group;
            // String.valueOf turns a null label into "null".
            composer.startReplaceGroup(950061013);
            String label = String.valueOf(classification.getLabel());
            composer.endGroup(false);
            return label;
         }
         case 28: {
            RemoteAction action = (RemoteAction) this.box;
            Composer composer = (Composer) first;
            ((Integer) second).intValue();
            composer.startReplaceGroup(-1376593684);
            // Returns the remote action's title as a String inside its own replace group.
            String title = action.getTitle().toString();
            composer.endGroup(false);
            return title;
         }
         default: {
            // Every flag not matched above, such as 5, 7 or 8, renders the box as a
            // ScreenRenderer.
            ScreenRenderer renderer = (ScreenRenderer) this.box;
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // As in the calendar branch, the argument is only null-checked and the flags are
            // rebuilt from 1.
            renderer.render(BitUtils.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Stores the same box and flag as the two-argument constructor.
    */
   public ComposeLambda2(Object box, int marker, byte flag) {
      this.flag = flag;
      this.box = box;
   }
}
