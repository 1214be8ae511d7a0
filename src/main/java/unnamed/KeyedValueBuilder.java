/*
 * Collects an encoder's output either as one bare value or as a list of keyed entries. readKey
 * stores a pending element name, and the next emit pairs it with the value as a TypeEntry and
 * clears it. An emit with no pending key instead replaces the single value. takeEvent returns that
 * value when it is set, and otherwise builds the result from the entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class KeyedValueBuilder extends ValueEncoder {
    public final List<TypeEntry> entries = new ArrayList<>();
    public String pendingKey;
    public SchemaType value;

    @Override // unnamed.ValueEncoder
    public final SchemaType takeEvent() {
        SchemaType schemaType = this.value;
        // When value was never set, the entries, possibly none, are turned into the result by
        // ContextProvider.fromEntries.
        return schemaType == null ? ContextProvider.fromEntries((Collection<TypeEntry>) this.entries) : schemaType;
    }

    @Override // unnamed.ValueEncoder
    public final boolean isNested() {
        // Reports nested while no bare value has been emitted yet, or while a key is still waiting
        // for its value.
        return this.value == null || this.pendingKey != null;
    }

    @Override // unnamed.ValueEncoder
    public final void emit(SchemaType schemaType) {
        schemaType.getClass();
        String key = this.pendingKey;
        // A second emit without a key overwrites the earlier bare value rather than adding to it.
        if (key == null) {
            this.value = schemaType;
        } else {
            this.entries.add(new TypeEntry(key, schemaType));
            this.pendingKey = null;
        }
    }

    @Override // unnamed.ValueEncoder
    public final void readKey(Decoder decoder, int index) {
        decoder.getClass();
        this.pendingKey = decoder.elementName(index);
    }

    @Override // unnamed.ValueEncoder
    public final void clearKey() {
        this.pendingKey = null;
    }

    public KeyedValueBuilder(Function0 function) {
        super(function);
    }
}
