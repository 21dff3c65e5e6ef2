/*
 * Gson adapter that stores Boolean values as JSON strings rather than JSON booleans, writing them
 * with toString and reading them back with Boolean.valueOf.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Boolean bool;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            bool = null;
        } else {
            // Boolean.valueOf gives true only for the text true in any letter case, so text such
            // as "yes" or "1" reads back as false.
            bool = Boolean.valueOf(jsonReader.nextString());
        }
        return bool;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Boolean bool = (Boolean) obj;
        // A null value is written as a JSON null, which read gives back as null.
        if (bool == null) jsonWriter.nullValue(); else jsonWriter.value(bool.toString());
    }
}
