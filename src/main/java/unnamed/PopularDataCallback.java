/*
 * Retrofit callback for the popular-people request of the players screen. A usable body fills the
 * shared Constants opponent list and page count, closes the progress dialog and starts the
 * opponents' timers. Anything else goes through onFailure, which closes the dialog and shows a
 * toast.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import java.io.IOException;

import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.pojo.PopularData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of /3/person/popular: its people become the opponents and the timers start; on an error the
 * dialog goes away too and the player is told.
 */
public class PopularDataCallback implements Callback<PopularData> {
    public final PlayersActivity activity;

    public PopularDataCallback(PlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PopularData> call, Response<PopularData> response) {
        PopularData data = response.body();
        // A non-2xx status or a null body is treated like a network error. For example, a 404
        // becomes IOException "HTTP 404" passed to onFailure, so the dialog still closes.
        if (!response.isSuccessful() || data == null) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // addAll appends, so a second successful response adds its people to those already stored
        // rather than replacing them.
        Constants.celebplayer.addAll(data.getResults());
        Constants.totalpages = data.getTotalPages();
        // onLoad is set only after the list and the page count are stored.
        Constants.onLoad = true;
        activity.progressDialog.dismiss();
        activity.startTimers();
    }

    @Override
    public void onFailure(Call<PopularData> call, Throwable t) {
        Log.d("TAG", "Popular people not loaded", t);
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not load the players, please try again", Toast.LENGTH_LONG).show();
    }
}
