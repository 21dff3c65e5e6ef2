package unnamed;

import android.os.Bundle;

/**
 * Passes a navigation event and its extras to the owner's callback when run.
 */
public class NavigationEventRunnable implements Runnable {

  public final TabsCallbackProxy owner;
  public final int eventId;
  public final Bundle extras;

  public NavigationEventRunnable(TabsCallbackProxy owner, int eventId, Bundle extras) {
    this.owner = owner;
    this.eventId = eventId;
    this.extras = extras;
  }

  @Override
  public void run() {
    // The callback is read at run time, not when the runnable is created.
    owner.callback.onNavigationEvent(eventId, extras);
  }

}
