package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Small helpers of the table's loaders: a drawable decoded at a given size, and a StringBuilder to build texts on.
 */
public class LogMessageBuilder {

    /**
     * Decodes at full size, then scales to exactly width by height; the aspect ratio is not kept.
     */
    public static Bitmap decodeScaledBitmap(Context context, int resId, int width, int height, boolean filter) {
        // With filter true, the scaled pixels are smoothed.
        return Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resId), width, height, filter);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
