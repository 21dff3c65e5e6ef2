/*
 * Shows a screen with a banner ad and a close button, whose click is handled by
 * RewardCloseClickListener. onCreate creates and starts MyBilling and keeps it in a static field,
 * which each new instance overwrites.
 */
package priledex.demo.com.rummy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import unnamed.RewardCloseClickListener;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.MyBilling;

public class RewardDialog extends AppCompatActivity {

    @BindView(R.id.btnclose)
    public LinearLayout btnclose;
    @BindView(R.id.adView)
    public AdView adView;

    public static MyBilling mb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_dialog);
        ButterKnife.bind(this);
        mb=new MyBilling(this);
        mb.onCreate();
        // The banner loads only while ads are enabled. Otherwise it is hidden and takes no layout
        // space.
        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
        }
        btnclose.setOnClickListener(new RewardCloseClickListener(this));
    }

}
