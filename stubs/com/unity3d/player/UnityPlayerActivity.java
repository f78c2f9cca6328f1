// Stand-in for the Unity engine's player activity, which is not rebuilt here: a blank view
// takes the place of the game's screen, so that the plug-in's activity can lay its views over it.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unity's activity sets a UnityPlayer view here instead; this stub runs no game.
		setContentView(new View(this));
	}
}
