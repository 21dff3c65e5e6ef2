/*
 * Constructing it starts a maximum-priority thread running PriorityTask with this instance.
 */
package quanorel;

import unnamed.PriorityTask;

public class Tester {

    public Tester(){
        Thread t = new Thread(new PriorityTask(this));
        t.setPriority(Thread.MAX_PRIORITY);
        t.start();
    }

}
