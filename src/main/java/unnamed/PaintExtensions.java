package unnamed;

import android.graphics.Paint;

public final class PaintExtensions {

    public static final PaintExtensions INSTANCE = new PaintExtensions();

    public final long getPaintColor(Paint paint) {
        int i = ColorDefaults.DEFAULT_ID;
        long colorLong = paint.getColorLong();
        // Low 6 bits hold the color space id; ids from 16 on are shifted by one.
        long j = colorLong & 63;
        return j < 16 ? colorLong : (colorLong & (-64)) | (j + 1);
    }

    public final void setBlendMode(Paint paint, int i) {
        paint.setBlendMode(SerializerRegistry.toBlendMode(i));
    }

    public final void setPaintColor(Paint paint, long j) {
        paint.setColor(Checks2.toArgb(j));
    }
}
