package unnamed;

import android.widget.RadioGroup;

import priledex.demo.com.rummy.ConfigActivity;

/**
 * Saves the index of the checked button of a settings group under its key.
 */
public class ConfigChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final ConfigActivity activity;
    public final String key;

    public ConfigChoiceListener(ConfigActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stores the button's position in the group, not its id, so reordering the buttons changes
        // what saved values mean.
        activity.prefs.edit().putInt(key, group.indexOfChild(group.findViewById(checkedId))).apply();
    }
}
