/*
 * Typed wrappers over one private preferences file, so every instance sees the same stored values.
 * A missing key reads as an empty string, 0 or false. Writes go through apply, which returns
 * before the disk write ends.
 */
package priledex.demo.com.rummy.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the player's data in "rummy_prefs": name, picture, coins and the bonus timer state.
 */
public class SharedPrefHelper {

    public SharedPreferences prefs;

    public SharedPrefHelper(Context context) {
        prefs = context.getSharedPreferences("rummy_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public long getLongValue(String key) {
        return prefs.getLong(key, 0L);
    }

    public void setLongValue(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getCondi(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setCondi(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
