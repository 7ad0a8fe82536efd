/*
 * Shows the game's rules: onCreate only inflates the rules layout, with no listeners or state of
 * its own.
 */
package com.lansadex.superslot;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the rules of the game.
 */
public class Rules extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rules);
	}
}
