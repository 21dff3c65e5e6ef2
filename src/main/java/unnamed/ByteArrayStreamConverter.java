/*
 * Glide converter that exposes a byte array as an InputStream reading it from the first byte.
 */
package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayStreamConverter implements ByteArrayLoader.Converter<InputStream> {
    public ByteArrayStreamConverter(ByteArrayLoader.StreamFactory factory) {
    }

    @Override
    public InputStream convert(byte[] model) {
        // ByteArrayInputStream wraps the given array without copying it, so changes to the array
        // before reading show through.
        return new ByteArrayInputStream(model);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
