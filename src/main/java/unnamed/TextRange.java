/*
 * Mutable start and end pair whose kind byte picks the toString format. Kind 0 prints a position
 * and length, kind 2 prints start and end, and any other kind falls back to Object's default.
 */
package unnamed;

/**
 * a text range.
 */
public final class TextRange
{
    public static final TextRange EMPTY;

    public final byte kind;

    public int start;

    public int end;

    static {
        // EMPTY is kind 0 with both values 0, so it prints with position 0 and length 0.
        EMPTY = new TextRange(0, 0, (byte)0);
    }

    public TextRange(int start, int end, byte kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        switch (kind) {
        case 0: {
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(TextRange.class.getSimpleName());
            localStringBuilder.append("[position = ");
            localStringBuilder.append(start);
            localStringBuilder.append(", length = ");
            // For kind 0, the end field is printed under the label length.
            return MessageFormatter.appendAndClose(end, "]", localStringBuilder);
        }
        case 2:
            StringBuilder localStringBuilder2 = new StringBuilder();
            localStringBuilder2.append("MutableRange(start=");
            localStringBuilder2.append(start);
            localStringBuilder2.append(", end=");
            return StringBuilderUtils.closeWithInt(localStringBuilder2, end, ')');
        default:
            return super.toString();
        }
    }

    /**
     * This constructor leaves start and end at 0, the default for int fields.
     */
    public TextRange(byte kind) {
        this.kind = kind;
    }

}
