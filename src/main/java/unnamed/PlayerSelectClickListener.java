/*
 * Handles the tap that starts a game. If the shared interstitial ad is loaded, it is shown.
 * Otherwise, when the network is up, the three opponent seats and the player's own name and
 * picture are filled in static Constants fields, RummyIndiano is opened and this activity closes.
 * The ad listener is set on every tap before the check, so a shown ad's events go to a
 * PlayerSelectAdListener built from this click listener.
 */
package unnamed;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import java.util.Random;

import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.RummyIndiano;
import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.IsNetworkConnection;

public class PlayerSelectClickListener implements View.OnClickListener {
    public final PlayersActivity activity;

    public PlayerSelectClickListener(PlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayersActivity.mInterestialad.setAdListener((new PlayerSelectAdListener(this)));

        if (PlayersActivity.mInterestialad.isLoaded()) {

            PlayersActivity.mInterestialad.show();

        } else if (IsNetworkConnection.checkNetworkConnection(activity)) {
            // The three seats below read entries 0 to 2.
            if (Constants.celebplayer.size() > 2) {


                Constants.player1fname = (Constants.celebplayer.get(0).getName().trim());
                // The last name is also taken from the full name, so first and last name hold the
                // same text.
                Constants.player1lname = (Constants.celebplayer.get(0).getName().trim());
                Constants.player1img = (Constants.celebplayer.get(0).getProfilePath());
                Random rand = new Random();
                // nextInt(45000) gives 0 to 44999, so each seat gets 5000 to 49999 coins. For
                // example, a draw of 12000 gives 17000.
                Constants.player1coins = rand.nextInt(50000 - 5000) + 5000;


                Constants.player2fname = (Constants.celebplayer.get(1).getName().trim());
                Constants.player2lname = (Constants.celebplayer.get(1).getName().trim());
                Constants.player2img = (Constants.celebplayer.get(1).getProfilePath());
                Constants.player2coins = rand.nextInt(50000 - 5000) + 5000;

                Constants.player3fname = (Constants.celebplayer.get(2).getName().trim());
                Constants.player3lname = (Constants.celebplayer.get(2).getName().trim());
                Constants.player3img = (Constants.celebplayer.get(2).getProfilePath());
                Constants.player3coins = rand.nextInt(50000 - 5000) + 5000;

                // sp is only asked whether the key exists, and the value itself is read through
                // dataProcessor.
                if (PlayersActivity.sp.contains("playername")) {
                    Constants.selfname = PlayersActivity.dataProcessor.getString("playername");

                } else {
                    Constants.selfname = "Guest";

                }
                if (PlayersActivity.sp.contains("playerimg")) {
                    Constants.selfimg = PlayersActivity.dataProcessor.getString("playerimg");

                } else {
                    Constants.selfimg = "default";

                }

                // Calling finish after startActivity removes this screen from the back stack, so
                // Back from the game does not return here.
                Intent rummy = new Intent(activity, RummyIndiano.class);
                activity.startActivity(rummy);
                activity.finish();

            } else {
                // A list of fewer than three leads here. The user is asked to wait, and nothing
                // is retried.
                Toast toast = Toast.makeText(activity,
                        "Please Wait", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else {
            // Reached when no ad is loaded and the connection check fails.
            Toast toast = Toast.makeText(activity,
                    "No Internet Connection", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }
}
