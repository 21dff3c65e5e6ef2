/*
 * Gson object constructor that returns a new, empty ConcurrentSkipListMap on each call, giving
 * maps that keep keys sorted and allow concurrent access.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public class SkipListMapConstructor implements ObjectConstructor {
    public SkipListMapConstructor(ConstructorConstructor constructor) {
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }
}
