/*
 * Checks that BooleanTypeAdapter writes true, false and null to JSON and reads each of them back
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BooleanTypeAdapterTest {

    @Test
    public void writtenValuesReadBackAsThemselves() throws Exception {
        BooleanTypeAdapter adapter = new BooleanTypeAdapter();
        assertEquals(Boolean.TRUE, adapter.fromJson(adapter.toJson(Boolean.TRUE)));
        assertEquals(Boolean.FALSE, adapter.fromJson(adapter.toJson(Boolean.FALSE)));
        // A written null reads back as null, not as false.
        assertNull(adapter.fromJson(adapter.toJson(null)));
    }
}
