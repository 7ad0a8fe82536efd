/*
 * Acts as the app's start screen. onCreate inflates the main layout and registers this activity as
 * the single click listener for both buttons. onClick then routes on the clicked view's id,
 * starting Game for the play button and Rules for the rules button, each through an explicit
 * intent.
 */
package com.lansadex.superslot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The start screen. The play button opens Game and the rules button opens Rules.
 */
public class Superslotz extends Activity implements OnClickListener{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		View playButton=findViewById(R.id.playButton);
		playButton.setOnClickListener(this);
		View rulesButton=findViewById(R.id.rulesButton);
		rulesButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Ids other than these two buttons match no case and the click does nothing.
		switch(v.getId()){
		case R.id.playButton:
			Intent gameIntent=new Intent(Superslotz.this,Game.class);
			startActivity(gameIntent);
			break;
		case R.id.rulesButton:
			Intent rulesIntent=new Intent(Superslotz.this,Rules.class);
			startActivity(rulesIntent);
			break;
		}
	}
}
