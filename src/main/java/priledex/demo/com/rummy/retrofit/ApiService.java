/*
 * Retrofit interface whose single call takes its URL per request instead of a fixed path.
 */
package priledex.demo.com.rummy.retrofit;

import priledex.demo.com.rummy.pojo.PopularData;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<PopularData> getPopularData(@Url String url);
}
