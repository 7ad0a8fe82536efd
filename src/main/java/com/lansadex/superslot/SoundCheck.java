/*
 * Shows a sound toggle and a close button. onCreate reads musicStatus from the shared preferences
 * file, treating a missing key as on, and picks the speaker icon; each tap on the toggle flips
 * buttonVal, swaps the icon and commits the new value at once, and Game's soundStatus() reads that
 * key before it plays any sound.
 */
package com.lansadex.superslot;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;

public class SoundCheck extends Activity implements OnClickListener{
	ImageButton soundButton;
	int buttonVal=1; // 1 for on 0 for off
	public static final String MYPREFS="mySharedPreferences";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sound);
		soundButton=(ImageButton)findViewById(R.id.soundButton);
		soundButton.setOnClickListener(this);
		View closeButton=findViewById(R.id.closeButton);
		closeButton.setOnClickListener(this);
		SharedPreferences mySharedPreferences=this.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
		
		buttonVal=mySharedPreferences.getInt("musicStatus", 1);
		// Only a stored 0 shows the off icon.
		if(buttonVal==0){soundButton.setImageResource(R.drawable.speakeroff); }
			else {soundButton.setImageResource(R.drawable.speakeron); }
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.soundButton:
			SharedPreferences mySharedPreferences=this.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor=mySharedPreferences.edit();
			// buttonVal mirrors the stored value, so the toggle is decided without rereading
			// preferences.
			if(buttonVal==1){soundButton.setImageResource(R.drawable.speakeroff); editor.putInt("musicStatus", 0); buttonVal=0; }
			else {soundButton.setImageResource(R.drawable.speakeron); editor.putInt("musicStatus", 1); buttonVal=1; }
			editor.commit();
		break;
		case R.id.closeButton:
			finish();
		break; 
		}
	}
}
