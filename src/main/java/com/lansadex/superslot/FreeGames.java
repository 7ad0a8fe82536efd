/*
 * Shows a screen of four buttons: three each open an app-store details page for a fixed package
 * through an ACTION_VIEW intent with a market: URI, and the fourth closes the screen. onCreate
 * wires every button to this activity's single onClick, which dispatches on the clicked view's id.
 */
package com.lansadex.superslot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class FreeGames extends Activity implements OnClickListener{
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freegames);
        View hangmanButton=findViewById(R.id.hangButton);
        hangmanButton.setOnClickListener(this);
        View iceyButton=findViewById(R.id.iceyButton);
        iceyButton.setOnClickListener(this);
        View movieButton=findViewById(R.id.movieButton);
        movieButton.setOnClickListener(this);
        View doneButton=findViewById(R.id.okButtonWeb);
        doneButton.setOnClickListener(this);
       }
	@Override
	public void onClick(View v) {
		// Each case builds its own URI and intent, so adding a link means adding a button id to
		// the freegames layout and a matching case here.
		switch(v.getId()){
		case R.id.hangButton:
			Uri uri=Uri.parse("market://details?id=com.lansadex.hangman");
			 Intent linkIntent=new Intent(Intent.ACTION_VIEW).setData(uri); 
			 startActivity(linkIntent);
			break;
		case R.id.iceyButton:
			Uri iceyUri=Uri.parse("market://details?id=com.lansadex.iceyslotz");
			 Intent iceyIntent=new Intent(Intent.ACTION_VIEW).setData(iceyUri); 
			 startActivity(iceyIntent);
			break;
		case R.id.movieButton:
			Uri movieUri=Uri.parse("market://details?id=com.lansadex.muveee");
			 Intent movieIntent=new Intent(Intent.ACTION_VIEW).setData(movieUri); 
			 startActivity(movieIntent);
			break;
		// Ending the activity returns to whichever screen started it; no result is set.
		case R.id.okButtonWeb:
			finish();
			break;
		}
	}
}
