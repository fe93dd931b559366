/*
 * Posts a task to the activity's handler so gameStart runs on the handler's thread, not the
 * caller's.
 */
package com.lorsatix;

class GameStartPoster implements Runnable {

    final StartActivity activity;

    GameStartPoster(StartActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.mHandler.post(new Runnable() {
            public void run() {
                activity.gameStart();
            }
        });
    }
}
