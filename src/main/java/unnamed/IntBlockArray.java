/*
 * Stores ints in 768-element blocks; for example, index 1000 maps to block 1, slot 232.
 */
package unnamed;

import java.util.ArrayList;

public final class IntBlockArray {
    public ArrayList blocks;

    public final int getAt(int i) {
        return ((int[]) this.blocks.get(i / 768))[i % 768];
    }

    public final void setAt(int i, int i2) {
        ((int[]) this.blocks.get(i / 768))[i % 768] = i2;
    }
}
