/*
 * Describes a list of locales. size is never negative, indexOf may return -1, getFirstMatch may
 * return null, and unwrap returns the underlying object.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public interface LocaleListInterface {
    boolean isEmpty();

    @IntRange(from = 0)
    int size();

    Locale get(int index);

    @IntRange(from = -1L)
    int indexOf(Locale locale);

    @Nullable
    Locale getFirstMatch(@NonNull String[] supportedLocales);

    String toLanguageTags();

    Object unwrap();
}
