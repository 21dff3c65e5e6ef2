/*
 * Grants a daily coin reward with a streak when constructed. Once more than 24 hours have passed
 * since the saved last reward, it advances or resets the streak level and saves it with the
 * current time. It then shows a dialog and adds REWARDS[level] coins, or four times that when
 * isDoubled is set. The dialog's dismissal, OK button and animation are handled by classes that
 * receive this object.
 */
package quanorel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import unnamed.DialogAnimationTask;
import unnamed.DialogDismissListener;
import unnamed.DialogOkClickListener;
import unnamed.LogMessageBuilder;

import priledex.demo.com.rummy.R;
import priledex.demo.com.rummy.helper.SharedPrefHelper;

public class RecompensaDiaria {

    public Activity activity;
    public SharedPreferences prefs;
    public long lastRecompensa;
    public Handler handler = new Handler();
    public boolean isOpen = false;
    public int level = 0;
    public boolean isNewDay = false;
    public boolean isDoubled;

    /**
     * Coins per streak level; the length also caps level at 3, so the fourth and every later
     * consecutive day pay 250, or 1000 doubled.
     */
    public static int[]REWARDS={100,150,200,250};

    /**
     * Adds the reward to the player's saved coins (rummy_prefs "coins").
     */
    public void increase(int rewardLevel){
        SharedPrefHelper dataProcessor = new SharedPrefHelper(activity);
        dataProcessor.setLongValue("coins", dataProcessor.getLongValue("coins") + rewardLevel);
    }

    public RecompensaDiaria(Activity activity,String market,boolean isDoubled){
        this.isDoubled = isDoubled;
        this.activity = activity;
        prefs = activity.getSharedPreferences("PREFS_PRIVATE",activity.MODE_PRIVATE);
        // Missing values read as 0, so a first run counts as more than 48 hours since the last
        // reward and starts at level 0, paying 100.
        lastRecompensa = prefs.getLong("recompensa_last",0);
        level = prefs.getInt("recompensa_level",0);
        // mais de 24h desde a ultima recompensa
        if (System.currentTimeMillis()>lastRecompensa+86400000L){
            isNewDay = true;
            // menos de 48h: continua a sequencia de dias
            if (System.currentTimeMillis()<lastRecompensa+172800000L){
                level++;
                if (level>=REWARDS.length)level=REWARDS.length-1;
            }
            else{
                level = 0;
            }

            SharedPreferences.Editor editor = prefs.edit();

            editor.putInt("recompensa_level",level);
            if (isNewDay){
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so an instance created right after sees the new time and pays
                // nothing.
                editor.putLong("recompensa_last",System.currentTimeMillis());
                lastRecompensa = System.currentTimeMillis();
                editor.apply();
            }
        }
        if (isNewDay){
            // A failure while building the dialog is swallowed, so the coins below are still paid.
            try{
                showDialog();
            }
            catch (Exception e){

            }
            increase(isDoubled?REWARDS[level]*4:REWARDS[level]);
        }
    }
    public void showDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.layout_recompensas,null);
        // Only levels 0 to 3 have a row; the current one gets the button_play background and white
        // text.
        if (level==0){
            // View.setBackground exists from API 16, so older devices get only the white text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                view.findViewById(R.id.recompensa_l1).setBackground(activity.getResources().getDrawable(R.drawable.button_play));
            ((TextView)(view.findViewById(R.id.d1))).setTextColor(Color.WHITE);
            ((TextView)(view.findViewById(R.id.v1))).setTextColor(Color.WHITE);
        }
        else if (level==1){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.findViewById(R.id.recompensa_l2).setBackground(activity.getResources().getDrawable(R.drawable.button_play));
            ((TextView)(view.findViewById(R.id.d2))).setTextColor(Color.WHITE);
            ((TextView)(view.findViewById(R.id.v2))).setTextColor(Color.WHITE);
        }
        else if (level==2){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.findViewById(R.id.recompensa_l3).setBackground(activity.getResources().getDrawable(R.drawable.button_play));
            ((TextView)(view.findViewById(R.id.d3))).setTextColor(Color.WHITE);
            ((TextView)(view.findViewById(R.id.v3))).setTextColor(Color.WHITE);
        }
        else if (level==3){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            view.findViewById(R.id.recompensa_l4).setBackground(activity.getResources().getDrawable(R.drawable.button_play));
            ((TextView)(view.findViewById(R.id.d4))).setTextColor(Color.WHITE);
            ((TextView)(view.findViewById(R.id.v4))).setTextColor(Color.WHITE);
        }

        if (isDoubled){
            ((TextView)(view.findViewById(R.id.v1))).setText(LogMessageBuilder.newStringBuilder("$").append(REWARDS[0]*4).toString());
            ((TextView)(view.findViewById(R.id.v2))).setText(LogMessageBuilder.newStringBuilder("$").append(REWARDS[1]*4).toString());
            ((TextView)(view.findViewById(R.id.v3))).setText(LogMessageBuilder.newStringBuilder("$").append(REWARDS[2]*4).toString());
            ((TextView)(view.findViewById(R.id.v4))).setText(LogMessageBuilder.newStringBuilder("$").append(REWARDS[3]*4).toString());
        }

        builder.setView(view);
        // AlertDialog.Builder.setOnDismissListener exists from API 17, so below that no dismissal
        // listener is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        builder.setOnDismissListener(new DialogDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
        isOpen = true;

        view.findViewById(R.id.recompensa_ok).setOnClickListener(new DialogOkClickListener(this,dialog));
        new Thread(new DialogAnimationTask(this,view)).start();
    }
}
