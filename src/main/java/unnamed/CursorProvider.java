package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * An interface for fetching a {@link Cursor} from a {@link Uri}.
 */
public interface CursorProvider {
    /** Loads a Cursor for the given Uri. */
    Cursor query(Uri uri);
}
