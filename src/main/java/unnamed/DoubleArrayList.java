package unnamed;

import java.util.RandomAccess;

/**
 * A random-access list backed by a double array.
 */
public abstract class DoubleArrayList extends BaseList implements RandomAccess {

    public double[] values;

    public abstract void addValue(double value);

    public abstract void removeAt(int index);
}
