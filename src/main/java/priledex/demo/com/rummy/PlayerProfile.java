/*
 * Shows and edits the player's profile: a picture and a name read from the "rummy_prefs"
 * preferences. When no "playername" key is stored, it shows a default image and "Guest" instead. A
 * chosen picture comes back through onActivityResult, which decodes it, saves it as a JPEG through
 * saveBitmap and shows it; saveBitmap records the file path in Constants.playerimgpath. Close,
 * submit, name-focus and image clicks are handled by separate listener classes that receive this
 * activity. The static fields are reassigned by every onCreate, so they refer to the most recently
 * created instance.
 */
package priledex.demo.com.rummy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.ProfileBackClickListener;
import unnamed.ProfileLayoutClickListener;
import unnamed.NameFocusChangeListener;
import unnamed.ProfileCloseClickListener;
import unnamed.ProfileSubmitClickListener;
import unnamed.ProfileImageClickListener;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.MyBilling;
import priledex.demo.com.rummy.helper.SharedPrefHelper;

public class PlayerProfile extends AppCompatActivity {

    /**
     * onActivityResult acts only on results that carry this request code.
     */
    public  static final int PICK_IMAGE_REQUEST = 500;

    @BindView(R.id.btnclose)
    public LinearLayout btnclose;
    @BindView(R.id.imgback)
    public ImageView imgback;
    @BindView(R.id.imgbtnsubmit)
    public RelativeLayout imgbtnsubmit;
    @BindView(R.id.laylplayerprof)
    public LinearLayout laylplayerprof;
    @BindView(R.id.imgaddprof)
    public CircularImageView imgaddprof;
    @BindView(R.id.txtentername)
    public EditText txtentername;
    @BindView(R.id.adView)
    public AdView adView;

    public static MyBilling mb;

    public static SharedPreferences sp;
    public static SharedPrefHelper dataProcessor;
    public static Bitmap bitmap;

    /**
     * Writes the bitmap as a full-quality JPEG under a fixed name in a "Rummy" folder on external
     * storage, so each save replaces the previous one.
     */
    public final void saveBitmap(Bitmap bitmap) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A policy built with no detections turns off StrictMode's VM checks for the whole process
        // from this point on.
        StrictMode.setVmPolicy(builder.build());

        File myDir = Environment.getExternalStorageDirectory();
        myDir = new File(myDir.getAbsolutePath() +"/Rummy");
        // mkdirs returns false when the folder already exists. The result is ignored, and the
        // write goes ahead either way.
        myDir.mkdirs();
        String fname = "RummyProfile.jpg";
        try {
            File file = new File (myDir, fname);
            // The path is recorded before the write, and cleared below if the write fails.
            Constants.playerimgpath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            Constants.playerimgpath = null;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // All four checks must pass. A cancelled pick, a different request code or a result
        // without a content URI leaves the picture unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null )
        {
            uri = data.getData();
            try {
                // Setting image on image view using Bitmap
                bitmap = MediaStore.Images.Media
                        .getBitmap(getContentResolver(), uri);
                Log.e("TAG", "Uri "+uri);
                if(bitmap != null)
                {
                    // The picture is shown even if saveBitmap failed and cleared the path.
                    saveBitmap(bitmap);
                    imgaddprof.setImageBitmap(bitmap);
                }
                else
                    imgaddprof.setImageResource(R.drawable.add_player_img);

            } catch (IOException e) {
                // If reading the URI fails, only the stack trace is printed. The view and
                // Constants.playerimgpath keep their earlier values.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);
        // Binding must follow setContentView, because the fields are found in the window's view
        // tree.
        ButterKnife.bind(this);
        mb=new MyBilling(this);
        mb.onCreate();
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            // From API 21 on, clipping to the outline keeps the image's drawing inside its
            // background shape.
            imgback.setClipToOutline(true);
        }
        // With ads disabled, the banner is hidden rather than left as empty space.
        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
        }
        sp = this.getSharedPreferences("rummy_prefs", Context.MODE_PRIVATE);
        dataProcessor = new SharedPrefHelper(this);
        // Whether "playername" is present decides the branch. decodeFile returns null if the
        // stored picture path cannot be read as an image, which leaves the view without a bitmap.
        if(sp.contains("playername")){
            Bitmap bitmapIcon = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));
            imgaddprof.setImageBitmap(bitmapIcon);
            txtentername.setText(dataProcessor.getString("playername"));
        }
        else {
            imgaddprof.setImageResource(R.drawable.add_player_img);
            txtentername.setText("Guest");
        }

        // This listener is replaced by the one set below, since a view keeps only one click
        // listener.
        btnclose.setOnClickListener(new ProfileBackClickListener(this));
        laylplayerprof.setOnClickListener(new ProfileLayoutClickListener(this));

        // This runs the same check a second time, against the same "rummy_prefs", so it shows
        // what the first one showed.
        sp = this.getSharedPreferences("rummy_prefs", Context.MODE_PRIVATE);
        dataProcessor = new SharedPrefHelper(this);
        if(sp.contains("playername")){
            Bitmap bitmapIcon = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));
            imgaddprof.setImageBitmap(bitmapIcon);
            txtentername.setText(dataProcessor.getString("playername"));
        }
        else {
            imgaddprof.setImageResource(R.drawable.add_player_img);
            txtentername.setText("Guest");
        }
        txtentername.setOnFocusChangeListener(new NameFocusChangeListener(this));
        btnclose.setOnClickListener(new ProfileCloseClickListener(this));
        imgbtnsubmit.setOnClickListener(new ProfileSubmitClickListener(this));
        imgaddprof.setOnClickListener(new ProfileImageClickListener(this));
    }

}
