/*
 * Base for script objects that keep named properties in a HashMap and identify themselves by a
 * name string. The name serves as the toString result and the class name, and it alone decides
 * equals and hashCode. Other method calls go to JsObjectMethods.callBuiltin, and subclasses supply
 * callFunction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class JsObjectBase implements JsValue, JsObjectMethods {
    public final String name;
    public final HashMap properties = new HashMap();

    public JsObjectBase(String str) {
        this.name = str;
    }

    @Override
    public JsValue getSelf() {
        return this;
    }

    @Override
    public final JsValue callMethod(String str, Interpreter interpreter, ArrayList arrayList) {
        // toString is answered here with the name; every other method name goes to the shared
        // builtins.
        if ("toString".equals(str)) {
            return new StringValue(this.name);
        }
        return JsObjectMethods.callBuiltin(this, new StringValue(str), interpreter, arrayList);
    }

    public abstract JsValue callFunction(Interpreter interpreter, List args);

    @Override
    public final JsValue getProperty(String str) {
        // A missing key yields UNDEFINED instead of null. Because setProperty never stores null, a
        // present key always maps to a value.
        if (hasProperty(str)) {
            return (JsValue) this.properties.get(str);
        }
        return UNDEFINED;
    }

    @Override
    public final void setProperty(String str, JsValue jsValue) {
        // Passing null deletes the property, so absent and unset stay the same state.
        if (jsValue == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, jsValue);
        }
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    @Override
    public final Boolean toBoolean() {
        // Every such object is truthy, whatever its properties.
        return true;
    }

    @Override
    public final Double toNumber() {
        // No object converts to a number; the result is always NaN.
        return Double.NaN;
    }

    @Override
    public final String getClassName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0, which matches equals treating null names as unequal.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final Iterator keyIterator() {
        // Keys come out in HashMap order, not insertion order.
        return new KeyIterator(this.properties.keySet().iterator());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsObjectBase)) {
            return false;
        }
        String str = this.name;
        // Only names are compared, so objects with different properties but the same name are
        // equal. An object with a null name equals only itself.
        if (str != null) {
            return str.equals(((JsObjectBase) obj).name);
        }
        return false;
    }
}
