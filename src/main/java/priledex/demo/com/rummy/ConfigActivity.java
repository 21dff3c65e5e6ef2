package priledex.demo.com.rummy;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ConfigChoiceListener;

/**
 * Settings: the table ("mesa" 0-2), the card back ("card" 0-2) and the card size ("cards" 0-3) that the card table
 * reads from PREFS_PRIVATE. Each group shows the saved choice and saves a new one.
 */
public class ConfigActivity extends AppCompatActivity {

    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        prefs = getSharedPreferences("PREFS_PRIVATE", MODE_PRIVATE);
        choice(R.id.config_mesa, "mesa");
        choice(R.id.config_card, "card");
        choice(R.id.config_cards, "cards");
    }

    // The group's n-th button stands for the value n.
    public void choice(int groupId, String key) {
        RadioGroup group = findViewById(groupId);
        ((RadioButton) group.getChildAt(prefs.getInt(key, 0))).setChecked(true);
        // The listener is set after restoring the saved choice, so the restore above does not save
        // the value again.
        group.setOnCheckedChangeListener(new ConfigChoiceListener(this, key));
    }
}
