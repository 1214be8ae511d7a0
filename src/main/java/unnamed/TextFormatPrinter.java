/*
 * Builds an indented text dump of message objects by reflection. appendMessage scans a message's
 * own methods for getters, has-methods and setters, chooses the fields worth printing, and passes
 * each one to appendField. appendField writes one line per value and recurses into lists, maps,
 * map entries and nested messages, increasing the indent by 2 for each nested block. appendIndent
 * pads from the shared space buffer, and output starts with a newline because every field begins
 * with one.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Filled with spaces once at class load. appendIndent copies slices of it, so the buffer must
     * never be overwritten.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendField(StringBuilder sb, int indent, String key, Object obj) {
        String stringBuilder;
        // A list produces one line per element, all under the same key, so repeated values print
        // as repeated fields. An empty list prints nothing.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                appendField(sb, indent, key, it.next());
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(sb, indent, key, (Map.Entry) it2.next());
            }
            return;
        }
        sb.append('\n');
        appendIndent(indent, sb);
        // Converts camelCase to snake_case. For example, "fooBarBaz" becomes "foo_bar_baz" and
        // "URL" becomes "u_r_l". The first character is lowercased without an underscore.
        if (!key.isEmpty()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Character.toLowerCase(key.charAt(0)));
            for (int i = 1; i < key.length(); i++) {
                char charAt = key.charAt(i);
                if (Character.isUpperCase(charAt)) {
                    sb2.append("_");
                }
                sb2.append(Character.toLowerCase(charAt));
            }
            stringBuilder = sb2.toString();
        } else {
            stringBuilder = key;
        }
        sb.append(stringBuilder);
        if (obj instanceof String) {
            sb.append(": \"");
            String str = (String) obj;
            ByteSequence empty = ByteSequence.EMPTY;
            // Strings are encoded with TextEncoding.CHARSET and escaped exactly like byte values,
            // so both print as quoted escaped text.
            sb.append(ByteEscaper.escape(new ByteSequence(str.getBytes(TextEncoding.CHARSET))));
            sb.append('\"');
            return;
        }
        if (obj instanceof ByteSequence) {
            sb.append(": \"");
            sb.append(ByteEscaper.escape((ByteSequence) obj));
            sb.append('\"');
            return;
        }
        // A nested message opens a brace block at indent + 2 and closes it on its own line at the
        // parent's indent.
        if (obj instanceof ProtoMessage) {
            sb.append(" {");
            appendMessage((ProtoMessage) obj, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
            return;
        }
        // Any other value, such as a number, Boolean or enum, is printed through its toString
        // after a colon.
        if (!(obj instanceof Map.Entry)) {
            sb.append(": ").append(obj);
            return;
        }
        // A map entry prints as a block with "key" and "value" subfields. Because those go through
        // appendField again, a message value nests one level deeper.
        int i4 = indent + 2;
        sb.append(" {");
        appendField(sb, i4, "key", ((Map.Entry) obj).getKey());
        appendField(sb, i4, "value", ((Map.Entry) obj).getValue());
        sb.append("\n");
        appendIndent(indent, sb);
        sb.append("}");
    }

    public static void appendIndent(int indent, StringBuilder sb) {
        // Pads in chunks of at most 80: an indent of 170 appends 80, 80, then 10 spaces. Zero or a
        // negative indent appends nothing.
        while (indent > 0) {
            int min = Math.min(80, indent);
            sb.append(SPACES, 0, min);
            indent -= min;
        }
    }

    public static void appendMessage(ProtoMessage message, StringBuilder sb, int indent) {
        HashSet setters = new HashSet<>();
        HashMap hasMethods = new HashMap<>();
        // A TreeMap orders fields by getter name, so output is alphabetical rather than in
        // declaration order.
        TreeMap getters = new TreeMap<>();
        // Only methods declared on the message's own class are scanned, not inherited ones.
        // Setters are collected whatever their visibility, while has and get methods must be
        // public with no parameters.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hasMethods.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // For example, getTagsList returning List prints as repeated "tags". Names ending in
            // OrBuilderList and a bare getList are left for the later checks.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(sb, indent, name.substring(0, name.length() - 4), ProtoMessage.invokeMethod(getter, message));
                    continue;
                }
            }
            // Map fields print only through a public, non-deprecated getter returning Map;
            // getLabelsMap prints each entry under "labels".
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    appendField(sb, indent, name.substring(0, name.length() - 3), ProtoMessage.invokeMethod(getter, message));
                    continue;
                }
            }
            // A plain field needs a matching setter. A Bytes getter is skipped when the same name
            // without the suffix also has a getter, so getNameBytes is not printed when getName
            // exists.
            if (setters.contains("set".concat(name))
                    && (!name.endsWith("Bytes") || !getters.containsKey("get".concat(name.substring(0, name.length() - 5))))) {
                Method getter = (Method) entry.getValue();
                Method hasMethod = (Method) hasMethods.get("has".concat(name));
                if (getter != null) {
                    Object value = ProtoMessage.invokeMethod(getter, message);
                    printValue: {
                        // Without a has-method, fields holding their default value are skipped
                        if (hasMethod == null) {
                            if (value instanceof Boolean) {
                                if (!(Boolean) value) {
                                    continue;
                                }
                            } else if (value instanceof Integer) {
                                if (((Integer) value).intValue() == 0) {
                                    continue;
                                }
                            } else if (value instanceof Float) {
                                // Raw bits are compared, so only positive zero counts as default:
                                // -0.0f and NaN are still printed.
                                if (Float.floatToRawIntBits(((Float) value).floatValue()) == 0) {
                                    continue;
                                }
                            } else if (value instanceof Double) {
                                if (Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L) {
                                    continue;
                                }
                            } else {
                                boolean equals;
                                if (value instanceof String) {
                                    equals = value.equals("");
                                } else {
                                    if (!(value instanceof ByteSequence)) {
                                        // A message is skipped when it is the same instance
                                        // dynamicMethod(6) returns; an enum is skipped at ordinal
                                        // 0.
                                        if (value instanceof MessageBase ? value == (ProtoMessage) ((ProtoMessage) (MessageBase) value).dynamicMethod(6)
                                                : value instanceof Enum && ((Enum) value).ordinal() == 0) {
                                            continue;
                                        }
                                        // Values of any other type leave the labeled block and are
                                        // printed unconditionally.
                                        break printValue;
                                    }
                                    equals = value.equals(ByteSequence.EMPTY);
                                }
                                if (equals) {
                                    continue;
                                }
                            }
                        } else if (!(Boolean) ProtoMessage.invokeMethod(hasMethod, message)) {
                            continue;
                        }
                    }
                    appendField(sb, indent, name, value);
                }
            }
        }
    }
}
