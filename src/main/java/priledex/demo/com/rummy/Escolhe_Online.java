package priledex.demo.com.rummy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.CloseScreenClickListener;

/**
 * Online play (and, through Mural, its mural). Its server is not part of this build, so the screen only says so
 * and closes.
 */
public class Escolhe_Online extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);
        // The close button is the screen's only action. Mural inherits this layout and this button
        // unchanged.
        findViewById(R.id.online_fechar).setOnClickListener(new CloseScreenClickListener(this));
    }
}
