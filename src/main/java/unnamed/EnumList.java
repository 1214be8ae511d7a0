/*
 * Presents an int sequence as a read-only list of EnumValue, converting each element on every get
 * call with no caching.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumList extends AbstractList {
    public final IntSequence source;

    public final EnumConverter converter;

    public EnumList(IntSequence source, EnumConverter converter) {
      this.source = source;
      this.converter = converter;
    }

    @Override
    public final Object get(int index) {
      // Requires source to be an IntArraySequence and converter a DefaultEnumConverter, or a
      // ClassCastException is thrown; numbers that forNumber does not recognize map to UNKNOWN.
      int key = ((IntArraySequence) this.source).getInt(index);
      ((DefaultEnumConverter) this.converter).getClass();
      EnumValue value = EnumValue.forNumber(key);
      return value == null ? EnumValue.UNKNOWN : value;
    }

    @Override
    public final int size() {
      return this.source.size();
    }
  }
