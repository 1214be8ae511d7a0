/*
 * Bundles four unrelated callbacks behind one Function1, picking the behavior from the kind byte
 * set at construction. Kind 0 places child paints on a canvas at aligned x offsets and given y
 * positions; kind 1 builds enter and exit transitions for a measurer; kind 2 refreshes a draggable
 * state's two anchors and then places children; any other kind imports a Realm object when needed
 * and inserts a link to it into a native list. The four object fields and intValue mean different
 * things per kind, so each case casts them back to the types its constructor stored.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realm_value_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiStepInvoker implements Function1 {
    /**
     * Chooses the branch in invoke; 0 and 2 come from the typed constructors, any other value from
     * the general one.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Container width for kind 0, offset argument for kind 1, closed distance for kind 2 and list
     * insert index otherwise.
     */
    public final int intValue;
    public final Object fourth;

    /**
     * Kind 2 constructor: the closed anchor is later placed at minus i.
     */
    public MultiStepInvoker(ScopeSource scopeSource, int i, ArrayList arrayList, MutableState mutableState, MutableFloatValue mutableFloatValue) {
        this.kind = (byte) 2;
        this.first = scopeSource;
        this.intValue = i;
        this.second = arrayList;
        this.third = mutableState;
        this.fourth = mutableFloatValue;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = 0;
        Unit unit = null;
        Object fourth = this.fourth;
        int intValue = this.intValue;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch(kind) {
            case 0: {
                Paint2[] paints = (Paint2[]) first;
                LayoutPolicy policy = (LayoutPolicy) second;
                LayoutDirectionSource directionSource = (DensityProvider) third;
                int[] positions = (int[]) fourth;
                Canvas2 canvas = (Canvas2) obj;
                // position advances with index, so positions needs at least as many entries as
                // paints or the lookup throws ArrayIndexOutOfBoundsException.
                int length = paints.length;
                int position = 0;
                while(index < length) {
                    Paint2 paint = paints[index];
                    int nextPosition = position + 1;
                    Object parentData = paint.parentData();
                    ModifierData modifierData;
                    if(parentData instanceof ModifierData) {
                        modifierData = (ModifierData) parentData;
                    } else {
                        modifierData = null;
                    }

                    Direction layoutDirection = directionSource.getLayoutDirection();
                    AlignmentHolder holder;
                    // An alignment from the child's ModifierData overrides the policy's alignment;
                    // both receive the child width, the container width in intValue and the layout
                    // direction.
                    if(modifierData != null) {
                        holder = modifierData.alignment;
                    } else {
                        holder = null;
                    }

                    int x;
                    if(holder != null) {
                        int width = paint.width;
                        x = holder.horizontal.align(width, intValue, layoutDirection);
                    } else {
                        x = policy.alignment.align(paint.width, intValue, layoutDirection);
                    }

                    // The x comes from alignment while the y is taken as is from positions.
                    Canvas2.place(canvas, paint, x, positions[position]);
                    index++;
                    position = nextPosition;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Coordinate primary = (Coordinate) first;
                Coordinate secondary = (Coordinate) second;
                Coordinate tertiary = (Coordinate) third;
                Coordinate sizeSource = (Coordinate) fourth;
                Measurer measurer = (Measurer) obj;
                PairHolder transform;
                // State value 1 uses the constant offset for entering and the intValue-based
                // offset for exiting; any other value swaps them, while fades always use secondary
                // for enter and tertiary for exit.
                if(((SizeMode) measurer.getState()).value == 1) {
                    EnterSpec enter = SpringUtils.enterOffset(primary, new ConstantFunction((byte) 28)).combine(SpringUtils.enterFade(secondary, 2));
                    ExitSpec exit = SpringUtils.exitFade(tertiary, 2).combine(SpringUtils.exitOffset(primary, new DatabaseQuery(intValue, (byte) 0)));
                    transform = new PairHolder(enter, exit);
                } else {
                    EnterSpec enter = SpringUtils.enterOffset(primary, new DatabaseQuery(intValue, (byte) 0)).combine(SpringUtils.enterFade(secondary, 2));
                    ExitSpec exit = SpringUtils.exitOffset(primary, new ConstantFunction((byte) 28)).combine(SpringUtils.exitFade(tertiary, 2));
                    transform = new PairHolder(enter, exit);
                }

                // The result is whatever measurer.transform returns for the chosen pair, with
                // sizeSource wrapped through a dispatcher of kind 14.
                LambdaDispatcher dispatcher = new LambdaDispatcher(sizeSource, (byte) 14);
                return measurer.transform(transform, new ValueLambda(dispatcher));
            }
            case 2: {
                ScopeSource scope = (ScopeSource) first;
                ArrayList placeables = (ArrayList) second;
                MutableState initialized = (MutableState) third;
                MutableFloatValue offset = (MutableFloatValue) fourth;
                Canvas2 canvas = (Canvas2) obj;
                DraggableState state = scope.draggableState;
                AnchorMap anchors = state.getAnchors();
                AnchorState closed = AnchorState.Closed;
                float closedPosition = anchors.positionOf(closed);
                // Closed sits at minus intValue and Open at zero, so intValue 300 gives anchors at
                // -300 and 0.
                float target = -(float) intValue;
                MotionSpec spec = MotionDefaults.spec;
                // Anchors are rebuilt on the first call and afterwards only when the closed
                // position no longer matches minus intValue, so repeated calls with an unchanged
                // value go straight to placement.
                if(!((Boolean) initialized.getValue()).booleanValue() || closedPosition != target) {
                    if(!((Boolean) initialized.getValue()).booleanValue()) {
                        initialized.setValue(Boolean.TRUE);
                    }

                    offset.setFloat(target);
                    // Closed is added first from the offset just set, then Open at zero.
                    RealmFileSet builder = new RealmFileSet((byte) 14);
                    builder.add(offset.getFloat(), closed);
                    builder.add(0.0F, AnchorState.Open);
                    Unit built = Unit.INSTANCE;
                    ArrayList keys = (ArrayList) builder.keys;
                    float[] positions = (float[]) builder.positions;
                    int size = keys.size();
                    // getClass throws NullPointerException on a null array; checkSize then
                    // compares the key count with the array length before copying.
                    positions.getClass();
                    Preconditions.checkSize(size, positions.length);
                    // Cutting the array to exactly size entries lines positions up one to one with
                    // keys.
                    float[] trimmed = Arrays.copyOfRange(positions, 0, size);
                    trimmed.getClass();
                    AnchorMap newAnchors = new AnchorMap(keys, trimmed);
                    MutableFloatValue stateOffset = state.offset;
                    MutableStateSlot dragTarget = state.dragTarget;
                    StateHolder targetValue = state.targetValue;
                    Object newValue;
                    // The value to settle on is the anchor at the current offset under the new
                    // anchors; when the offset is NaN or no anchor matches, the existing target
                    // value is kept.
                    if(!Float.isNaN(stateOffset.getFloat())) {
                        newValue = newAnchors.anchorAt(state.offset.getFloat());
                        if(newValue == null) {
                            newValue = targetValue.getValue();
                        }
                    } else {
                        newValue = targetValue.getValue();
                    }

                    // Equal anchors leave the state untouched.
                    if(!ContinuationUtils.areEqual(state.getAnchors(), newAnchors)) {
                        ((MutableStateSlot) state.anchorsState).setValue(newAnchors);
                        MutatorMutex mutex = (MutatorMutex) state.mutex;
                        SuspendLock lock = mutex.lock;
                        SuspendLock heldLock = mutex.lock;
                        // tryLock does not wait: when free, the drag position snaps to the new
                        // value's anchor and current and settled values are updated, with unlock
                        // in finally so a throw cannot leave it held.
                        boolean locked = lock.tryLock();
                        if(locked) {
                            try {
                                RangeSlider dragScope = (RangeSlider) state.dragScope;
                                float position = state.getAnchors().positionOf(newValue);
                                if(!Float.isNaN(position)) {
                                    RangeSlider.setPosition(dragScope, position);
                                    dragTarget.setValue(null);
                                }

                                state.currentValue.setValue(newValue);
                                state.settledValue.setValue(newValue);
                            } finally {
                                heldLock.unlock(null);
                            }
                        }

                        // When another holder has the lock, the new value is left in dragTarget
                        // instead of moving the state.
                        if(!locked) {
                            dragTarget.setValue(newValue);
                        }
                    }
                }

                // Children are placed at the origin on every call, whether or not anchors were
                // rebuilt.
                int count = placeables.size();
                for(int i = 0; i < count; i++) {
                    Canvas2.placeRelative(canvas, (Paint2) placeables.get(i), 0, 0);
                }

                return Unit.INSTANCE;
            }
            default: {
                RealmQuery query = (RealmQuery) first;
                ObjectCache cache = (ObjectCache) second;
                Map map = (Map) third;
                MultiTypeHolder converter = (MultiTypeHolder) fourth;
                RealmAccessor accessor = (RealmAccessor) obj;
                // getClass throws NullPointerException when the accessor is null.
                accessor.getClass();
                boolean isObject = query.isObject;
                RealmObjectReference reference;
                // isObject selects which accessor class the RealmAnyImpl resolves.
                if(isObject) {
                    KClassRef classRef = LoggerFactory.factory.classRef(RealmObjectAccessor.class);
                    reference = ((RealmAnyImpl) accessor).accessorFor(classRef);
                } else {
                    if(isObject) {
                        ErrorReporter.unreachable();
                        return unit;
                    }

                    KClassRef classRef = LoggerFactory.factory.classRef(RealmLinkAccessor.class);
                    reference = ((RealmAnyImpl) accessor).accessorFor(classRef);
                }

                RealmContext context = (RealmContext) query.context;
                RealmObjectRef2 target = (RealmObjectRef2) query.target;
                ObjectHandle handle = ((TrackedObject) reference).getHandle();
                // A reference with a handle is already managed and must belong to the query's
                // target; one without a handle is imported into the context first, using cache and
                // map.
                if(handle != null) {
                    if(!ContinuationUtils.areEqual(handle.owner, target)) {
                        Failures.fail("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.");
                        return unit;
                    }
                } else {
                    reference = RealmImporter.importObject(context, target.getOwner(), reference, cache, map);
                }

                // The handle is read again because import may have replaced reference.
                ObjectHandle imported = ((TrackedObject) reference).getHandle();
                LongPointerWrapper listPointer = (LongPointerWrapper) query.listPointer;
                // The imported handle becomes a link value, inserted into the native list at
                // position intValue.
                realm_value_t value = converter.toLinkValue(imported);
                long pointer = listPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
                int init = RealmConstants.INIT;
                realmcJNI.realm_list_insert(pointer, intValue, value.a, value);
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * General constructor: the caller picks kind and must pass objects whose types match the
     * branch that kind selects.
     */
    public MultiStepInvoker(byte kind, int i, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.intValue = i;
        this.fourth = fourth;
    }

    /**
     * Kind 0 constructor: width becomes intValue and densityProvider serves as the layout
     * direction source.
     */
    public MultiStepInvoker(Paint2[] paint2List, LayoutPolicy policy, int width, DensityProvider densityProvider, int[] positions) {
        this.kind = (byte) 0;
        this.first = paint2List;
        this.second = policy;
        this.intValue = width;
        this.third = densityProvider;
        this.fourth = positions;
    }
}
