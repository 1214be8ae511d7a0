/*
 * Holds two objects whose meaning depends on the constructor: the two-argument form stores a
 * constructor registry and a primitive-class holder for getPrimitive, while the no-argument form
 * stores two TreeMaps of Integer-keyed functions for applyTransforms. getPrimitive finds a
 * constructor by key class and primitive class and builds the primitive with it; applyTransforms
 * runs the functions of each map in ascending key order against one shared wrapped argument.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PrimitiveRegistry {
    public final Object keyManagers;
    public final Object primitiveClasses;

    public PrimitiveRegistry() {
        this.keyManagers = new TreeMap();
        this.primitiveClasses = new TreeMap();
    }

    public final Object getPrimitive(KeyHandle handle) throws GeneralSecurityException {
        // Requires the two-argument constructor; with the TreeMaps from the no-argument one, these
        // casts throw ClassCastException.
        SyncLock registry = (SyncLock)this.keyManagers;
        Class primitiveClass = ((PrimitiveClassHolder)this.primitiveClasses).primitiveClass;
        KeyModel key = handle.key;
        Class keyClass = key.getClass();
        // The lookup pairs the key object's runtime class with the holder's primitive class.
        PrimitiveIndex index = new PrimitiveIndex(keyClass, primitiveClass);
        PrimitiveConstructorEntry entry = (PrimitiveConstructorEntry)((Map)registry.constructors).get(index);
        if (entry == null) {
            Class missingKeyClass = key.getClass();
            // On a miss the message names both classes, e.g. "No PrimitiveConstructor registered
            // for key class X and primitive Y".
            throw new GeneralSecurityException(StringUtils.concat("No PrimitiveConstructor registered for key class ", missingKeyClass.getName(), " and primitive ", primitiveClass.getName()));
        }
        return entry.constructor.createPrimitive(key);
    }

    public final void applyTransforms(TypeSubstitutionContext ks, MultiTypeHolder3 yq) {
        WrappedArgument argument = new WrappedArgument(yq);
        // Requires the no-argument constructor's TreeMaps; keySet iterates Integer keys in
        // ascending order, so priority 1 runs before priority 5.
        TreeMap transforms = (TreeMap)this.keyManagers;
        Iterator keys = transforms.keySet().iterator();
        while(keys.hasNext()) {
            Integer priority = (Integer)keys.next();
            // Each function in the first map gets a fresh clone of yq.secondary, taken just before
            // it runs, so a restore rolls back only that function's changes.
            StateSnapshot snapshot = ((StateSnapshot)yq.secondary).clone();
            JsValue result = ((FunctionValue)transforms.get(priority)).apply(ks, Collections.singletonList(argument));
            int status = result instanceof StatusValue ? StatusCodes.ordinalOf(((StatusValue)result).status) : -1;
            // restore the state unless the transform reported another status
            if (status == 2 || status == -1) {
                yq.secondary = snapshot;
            }
        }
        transforms = (TreeMap)this.primitiveClasses;
        keys = transforms.keySet().iterator();
        // Functions in the second map run in ascending key order on the same argument; no snapshot
        // is taken, so any changes they make to yq.secondary stay.
        while(keys.hasNext()) {
            Integer priority = (Integer)keys.next();
            JsValue result = ((FunctionValue)transforms.get(priority)).apply(ks, Collections.singletonList(argument));
            if (result instanceof StatusValue) {
                StatusCodes.ordinalOf(((StatusValue)result).status);
            }
        }
    }

    public PrimitiveRegistry(SyncLock keyManagers, PrimitiveClassHolder primitiveClasses) {
        this.keyManagers = keyManagers;
        this.primitiveClasses = primitiveClasses;
    }
}
