/*
 * Application subclass on MultiDexApplication whose onCreate only calls the superclass.
 */
package quanorel;

import androidx.multidex.MultiDexApplication;

public class FirebaseHandler extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
