// Stand-in for the Unity engine's activity: the game, not the activity, takes the keys.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
    @Override
    public void onBackPressed() {
    }
}
