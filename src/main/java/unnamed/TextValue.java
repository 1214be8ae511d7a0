/*
 * Comparable value object that wraps a string and is tagged by typeTagOf((byte)96). compareTo
 * orders by type tag first, then by string length, then lexicographically. equals requires the
 * same class and equal text, hashCode mixes the tag with the text, and toString wraps the text in
 * double quotes.
 */
package unnamed;

import java.util.Arrays;

public final class TextValue extends AbstractValue {

    public final String value;

    public TextValue( String value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        int otherTag = ((AbstractValue)other).typeTag();
        int tag = AbstractValue.typeTagOf((byte)96);
        // A different tag decides by the tag difference. With equal tags, lengths are compared
        // first, so "b" sorts before "ab" (1 - 2 = -1) even though "ab" is lexicographically
        // smaller; equal lengths fall back to String.compareTo.
        return tag != otherTag ? tag - ((AbstractValue)other).typeTag() : (this.value.length() != ((TextValue)other).value.length() ? this.value.length() - ((TextValue)other).value.length() : this.value.compareTo(((TextValue)other).value));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && TextValue.class == other.getClass()) {
            TextValue text = (TextValue)other;
            return this.value.equals(text.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Integer tag = AbstractValue.typeTagOf((byte)96);
        String text = this.value;
        return Arrays.hashCode(new Object[]{tag, text});
    }

    @Override
    public final String toString() {
        return CommonUtils.appendTwo(new StringBuilder("\""), this.value, "\"");
    }

    @Override
    public final int typeTag() {
        return AbstractValue.typeTagOf((byte)96);
    }
}
