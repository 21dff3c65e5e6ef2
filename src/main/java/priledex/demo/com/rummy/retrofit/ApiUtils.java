package priledex.demo.com.rummy.retrofit;

import priledex.demo.com.rummy.helper.Constants;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Movie Database's service. The host comes from the system property tmdb.host and the pictures' base from
 * tmdb.images (read on each call), so that both can point at the stand-in server (stubs/tmdb/TmdbStandIn).
 */
public class ApiUtils {

    public static String getBaseUrl() {
        return System.getProperty("tmdb.host", "https://api.themoviedb.org");
    }

    public static String getImageUrl() {
        return System.getProperty("tmdb.images", "https://image.tmdb.org/t/p/w185");
    }

    /**
     * The picture of the index-th opponent, or null (Glide then shows its error picture) when there is none.
     */
    public static String getProfileImage(int index) {
        // An index past the loaded opponents gives null instead of throwing. With two opponents,
        // index 2 gives null.
        return index < Constants.celebplayer.size()
                ? getImageUrl() + Constants.celebplayer.get(index).getProfilePath() : null;
    }

    public static ApiService getService() {
        // A new Retrofit is built on each call, so a changed tmdb.host takes effect on the next
        // call.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
