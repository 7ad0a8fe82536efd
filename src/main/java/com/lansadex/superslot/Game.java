/*
 * Runs a three-reel slot machine. A spin tap locks the six buttons, checks the balance and starts
 * spinTheGame, which alternates with run through mHandler.postDelayed until counter passes 160;
 * calculateScore then prices the final reel indices, and displayScore updates the balance, high
 * score and labels, unlocks the buttons and rewinds the wheel sound. The balance starts at 200 and
 * the bet at 10; only the high score persists, as a long in the preferences file that also holds
 * the sound setting soundStatus reads.
 */
package com.lansadex.superslot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.Random;

public class Game extends Activity implements OnClickListener,Runnable {
	/**
	 * nextInt(14) draws indices 0 to 13, one per entry of slotItemArray.
	 */
	Random randomGenerator=new Random();

	private Handler mHandler = new Handler();
	ImageView dialOneImageView;
	ImageView dialTwoImageView;
	ImageView dialThreeImageView;
	TextView currentScore;
	ImageView jackpotBanner;
	MediaPlayer mp1;
	MediaPlayer mp2;

	/**
	 * A reel's index into this array is what calculateScore judges, so reordering the drawables
	 * changes which picture pays.
	 */
	private int slotItemArray[]=new int[]{R.drawable.slot00,R.drawable.slot01,R.drawable.slot02,R.drawable.slot03,
			R.drawable.slot04,R.drawable.slot05,R.drawable.slot06,R.drawable.slot07,R.drawable.slot08,R.drawable.slot09,
			R.drawable.slot10,R.drawable.slot11,R.drawable.slot12,R.drawable.slot13};
	/**
	 * counter counts spinTheGame calls and ends a spin at 161; dialCounter counts run calls and
	 * picks which reels still move. Both are zeroed when a spin ends.
	 */
	private int counter=0;
	private int dialCounter=0;
	private int dialOne=0;
	private int dialTwo=0;
	private int dialThree=0;
	/**
	 * Always 10, 30 or 50; payouts are multiples of it, and it is not taken from the balance
	 * before a spin.
	 */
	private int betAmount=10;
	private int highestScore=500;
	private int pointWonInThisGame=0;
	private int totalScore=200;
	TextView highScore;
	TextView coinsPlayed;
	TextView pointsWon;
	ImageButton bannerButton;
	ImageButton betmaxButton;
	ImageButton resetButton;
	ImageButton betMinButton;
	ImageButton betFiveButton;
	ImageButton spinButton;
	public int soundCheck;
	/**
	 * Same name as SoundCheck.MYPREFS, which is how both screens share the musicStatus key.
	 */
	public static final String MYPREFS="mySharedPreferences";
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game);
		
		
			bannerButton=(ImageButton)findViewById(R.id.bannerimagebutton);
			bannerButton.setOnClickListener(this);
		
		
		betmaxButton=(ImageButton)findViewById(R.id.betMaxButton);
		betmaxButton.setOnClickListener(this);
		resetButton=(ImageButton)findViewById(R.id.resetButton);
		resetButton.setOnClickListener(this);
		betMinButton=(ImageButton)findViewById(R.id.betMinButton);
		betMinButton.setOnClickListener(this);
		betFiveButton=(ImageButton)findViewById(R.id.betFiveButton);
		betFiveButton.setOnClickListener(this);
		spinButton=(ImageButton)findViewById(R.id.spinButton);
		spinButton.setOnClickListener(this);
		currentScore=(TextView)findViewById(R.id.scoreTextView);
		highScore=(TextView)findViewById(R.id.highScoreView);
		coinsPlayed=(TextView)findViewById(R.id.coinsPlayedView);
		pointsWon=(TextView)findViewById(R.id.pointsWonView);
		dialOneImageView=(ImageView)findViewById(R.id.dialOneView);
		dialTwoImageView=(ImageView)findViewById(R.id.dialTwoView);
		dialThreeImageView=(ImageView)findViewById(R.id.dialThreeView);
		jackpotBanner=(ImageView)findViewById(R.id.jackdisp);
	SharedPreferences mySharedPreferences=this.getSharedPreferences(MYPREFS,Context.MODE_PRIVATE);
		// Stored as a long and narrowed to int; a missing key gives 0, which the next line raises
		// to 500.
		highestScore=(int)mySharedPreferences.getLong("highScorer",0);
		if(highestScore<=500){highestScore=500;}
	
		highScore.setText(String.valueOf(highestScore+"$"));
		currentScore.setText(String.valueOf(totalScore+"$"));
		pointsWon.setText(String.valueOf(pointWonInThisGame+"$"));
		coinsPlayed.setText(String.valueOf(betAmount+"$"));
		dialOneImageView.setImageResource(R.drawable.slot01);
		dialTwoImageView.setImageResource(R.drawable.slot04);
		dialThreeImageView.setImageResource(R.drawable.slot01);
			mp1=MediaPlayer.create(this, R.raw.soundforwheel);
		mp2=MediaPlayer.create(this, R.raw.joker);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bannerimagebutton:
			Intent superslotIntent=new Intent(Game.this,Superslotz.class);
			startActivity(superslotIntent);
			break;

		case R.id.betMaxButton:
			coinsPlayedMethod(3);
			break;
		case R.id.resetButton:
			resetScore();
			break;
		case R.id.betMinButton:
			coinsPlayedMethod(1);
			break;
		case R.id.betFiveButton:
			coinsPlayedMethod(5);
			break;
		case R.id.spinButton:
			
			// Buttons stay locked until displayScore, or lessMoney when it refuses, unlocks them,
			// so no second spin starts while the loop runs.
			makeButtonsNonClickable();
			pointsWon.setText("0$");
			jackpotBanner.setImageResource(R.drawable.jackpotnormal);
			// A balance of 50 or more covers even the largest bet of 50, so only smaller balances
			// need lessMoney's checks.
			if(totalScore<50)
			{
				lessMoney(totalScore,betAmount);
			}
			else{
			if(soundStatus()){mp1.start();}
				spinTheGame();
			}
			break;
		}
		
	}
	private void makeButtonsNonClickable() {
		bannerButton.setClickable(false);
		betmaxButton.setClickable(false);
		betMinButton.setClickable(false);
		betFiveButton.setClickable(false);
		resetButton.setClickable(false);
		spinButton.setClickable(false);
		
	}
	private void makeButtonClickable() {
		bannerButton.setClickable(true);
		betmaxButton.setClickable(true);
		betMinButton.setClickable(true);
		betFiveButton.setClickable(true);
		resetButton.setClickable(true);
		spinButton.setClickable(true);
	}
	/**
	 * Example: balance 40 with bet 50 shows the lessercredit banner and unlocks the buttons
	 * without spinning, while balance 40 with bet 30 spins.
	 */
	private void lessMoney(int balance, int bet) {
		if(balance<10){
			jackpotBanner.setImageResource(R.drawable.nocredit);
			makeButtonClickable();
		}
		else if(bet>balance){
			jackpotBanner.setImageResource(R.drawable.lessercredit);
			makeButtonClickable();
		}
		else{
			if(soundStatus()){mp1.start();}
			spinTheGame();
		}
	}
	/**
	 * The first call comes from onClick with both counters at 0 and each later one from run, so
	 * counter reaches 161 when dialCounter is 160. Reel one moves while dialCounter is at most 60,
	 * reel two up to 120 and reel three up to 160, so they stop left to right; at 10 ms per post a
	 * spin lasts at least about 1.6 seconds.
	 */
	private void spinTheGame() {
		if(dialCounter<=60){
			dialOne=randomGenerator.nextInt(14);
			dialTwo=randomGenerator.nextInt(14);
			dialThree=randomGenerator.nextInt(14);
			dialOneImageView.setImageResource(slotItemArray[dialOne]);
			dialTwoImageView.setImageResource(slotItemArray[dialTwo]);
			dialThreeImageView.setImageResource(slotItemArray[dialThree]);
		}
		else if(dialCounter>60&&dialCounter<=120){
			dialTwo=randomGenerator.nextInt(14);
			dialThree=randomGenerator.nextInt(14);
			dialTwoImageView.setImageResource(slotItemArray[dialTwo]);
			dialThreeImageView.setImageResource(slotItemArray[dialThree]);
		}
		else if(dialCounter>120&&dialCounter<=160){
			dialThree=randomGenerator.nextInt(14);
			dialThreeImageView.setImageResource(slotItemArray[dialThree]);
		}
		counter++;
		if(counter<161){
		
			mHandler.postDelayed(this,10);
			
		}else{
			calculateScore(dialOne,dialTwo,dialThree);
			counter=0;
			dialCounter=0;
		}
		
	}
	@Override
	public void run() {
		dialCounter++;
		if(dialCounter<=60){
			dialOne=randomGenerator.nextInt(14);
			dialTwo=randomGenerator.nextInt(14);
			dialThree=randomGenerator.nextInt(14);
			dialOneImageView.setImageResource(slotItemArray[dialOne]);
			dialTwoImageView.setImageResource(slotItemArray[dialTwo]);
			dialThreeImageView.setImageResource(slotItemArray[dialThree]);
		}
		else if(dialCounter>60&&dialCounter<=120){
			dialTwo=randomGenerator.nextInt(14);
			dialThree=randomGenerator.nextInt(14);
			dialTwoImageView.setImageResource(slotItemArray[dialTwo]);
			dialThreeImageView.setImageResource(slotItemArray[dialThree]);
		}
		else if(dialCounter>120&&dialCounter<=160){
			dialThree=randomGenerator.nextInt(14);
			dialThreeImageView.setImageResource(slotItemArray[dialThree]);
		}
		spinTheGame();
	}
	/**
	 * With a bet of 10: three 1s give 400, three 0s give 200, three 2s, 3s or 13s give 150, three
	 * 4s lose 250 and other triples give 100; three different symbols give 10 if any is 0, 1 or 3
	 * and otherwise lose 10; a pair of 0s, 1s or 2s gives 50, a pair of 4s loses 50 and any other
	 * pair gives 20.
	 */
	private void calculateScore(int x, int y, int z) {
		if(x==y&&y==z&&x==z){ // check if all the dials have the same image
			if(x==1&&y==1&&z==1){//  superjackpotwill be 1 1 1
				pointWonInThisGame=betAmount*40;
				jackpotBanner.setImageResource(R.drawable.superjackpot);
			}
			else if(x==0&&y==0&&z==0){ // Jackpot will be 0 0 0
				pointWonInThisGame=betAmount*20;
				jackpotBanner.setImageResource(R.drawable.jackpot);
			}
			else if(x==2&&y==2&&z==2){  // for 2 2 2
				pointWonInThisGame=betAmount*15;
			}
			else if(x==3&&y==3&&z==3){//for 3 3 3
				pointWonInThisGame=betAmount*15;
			}
			else if(x==13&&y==13&&z==13){// for 13 13 13
				pointWonInThisGame=betAmount*15;
			}
			else if(x==4&&y==4&&z==4){// for 4 4 4
				jackpotBanner.setImageResource(R.drawable.superbusted);
				// mp2 is null if MediaPlayer.create failed in onCreate; the catch logs that and
				// scoring goes on.
				if(soundStatus()){try{mp2.start();}catch (NullPointerException e) {
					Log.v("MP error", e.toString());
				}}
				pointWonInThisGame=betAmount*-25;
			}
			else{
				pointWonInThisGame=betAmount*10;
			}
		}
		else if(x!=y&&y!=z&&x!=z){
			if(x==0||x==1||x==3||y==0||y==1||y==3||z==0||z==1||z==3){// this will appear when one of this item comes in any of the three
				pointWonInThisGame=betAmount*1;
			}
			else{
				if(x==4||y==4||z==4){
					pointWonInThisGame=betAmount*-1;
					if(soundStatus()){try{mp2.start();}catch (NullPointerException e) {
						Log.v("MP error", e.toString());
					}}
					jackpotBanner.setImageResource(R.drawable.busted);
				}
				else{// when nothing matches
					jackpotBanner.setImageResource(R.drawable.busted);
					pointWonInThisGame=betAmount*-1;
				}
			}
			
			}
		else{// exactly two dials match
			// Only the two matching dials decide: 7, 7, 4 has no pair of 4s and pays double.
			if(x==0&&y==0||y==0&&z==0||z==0&&x==0){// for 0 0
				pointWonInThisGame=betAmount*5;
			}
			else if(x==1&&y==1||y==1&&z==1||z==1&&x==1){// for 1 1
				pointWonInThisGame=betAmount*5;
			}
			else if(x==2&&y==2||y==2&&z==2||z==2&&x==2){// for 2 2
				pointWonInThisGame=betAmount*5;
			}
			else if(x==4&&y==4||y==4&&z==4||z==4&&x==4){// for 4 4
				pointWonInThisGame=betAmount*-5;
				if(soundStatus()){try{mp2.start();}catch (NullPointerException e) {
					Log.v("MP error", e.toString());
				}}
				jackpotBanner.setImageResource(R.drawable.busted);
			}
			else{// every other pair
				pointWonInThisGame=betAmount*2;
			}
		
		}
		displayScore(pointWonInThisGame);
	}
	/**
	 * The won label shows only gains, so a loss displays 0$. Example: balance 20 with a -50 result
	 * becomes -30 and is clamped to 0.
	 */
	private void displayScore(int point) {
		totalScore=totalScore+point;
		if(point>0){
			pointsWon.setText(String.valueOf(point+"$"));
		}
		else{
			pointsWon.setText("0$");
		}
		if(totalScore<=0){
			totalScore=0;
			currentScore.setText("0$");
		}
		currentScore.setText(String.valueOf(totalScore+"$"));
		// The new high score is written to preferences only by onPause and onStop.
		if(totalScore>highestScore){
			highestScore=totalScore;
			highScore.setText(String.valueOf(highestScore+"$"));
		}
		makeButtonClickable();
		stopMusic();// Method for stopin the background music
	}
	
	/**
	 * A stopped MediaPlayer must be prepared before it can start again, so this readies mp1 for
	 * the next spin; failures are only printed.
	 */
	private void stopMusic() {
		mp1.stop();
		try {
			mp1.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	/**
	 * Maps button codes 1, 3 and 5 to bets of 10, 30 and 50; any other number keeps betAmount but
	 * still refreshes the label.
	 */
	private void coinsPlayedMethod(int number) {
		if(number==1){
			betAmount=10;
		}
		if(number==3){
			betAmount=30;
		}
		if(number==5){
			betAmount=50;
		}
		coinsPlayed.setText(String.valueOf(betAmount+"$"));
	}
	/**
	 * Restores balance 200 and bet 10 and clears the banner; highestScore is kept.
	 */
	private void resetScore() {
		jackpotBanner.setImageResource(R.drawable.jackpotnormal);
		currentScore.setText("200$");
		coinsPlayed.setText("10$");
		betAmount=10;
		totalScore=200;
		pointsWon.setText("0$");
	}
	@Override
	protected void onStop(){
		super.onStop();
		// Same save as onPause plus a check flag of 1; commit() writes before returning.
		SharedPreferences mySharedPreferences=this.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=mySharedPreferences.edit();
		editor.putLong("highScorer", highestScore);
		editor.putInt("check", 1);
		editor.commit();
	}
	@Override
	protected void onPause() {
		super.onPause();
		SharedPreferences mySharedPreferences=this.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=mySharedPreferences.edit();
		editor.putLong("highScorer", highestScore);
		editor.commit();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A spin still running would stop and prepare the released wheel sound.
		mHandler.removeCallbacks(this);
		if(mp1!=null){mp1.release();}
		if(mp2!=null){mp2.release();}
	}
	private static final int RESET_GAME=0;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// This method will make menu with icon and text on the bottom
		
		menu.add(0,RESET_GAME,0,"Reset Game").setIcon(R.drawable.flash);
		menu.add(0,SOUND_PREF_ID,0,"Sounds").setIcon(R.drawable.music);
		menu.add(0,FREE_GAMES_ID,0,"Free Games").setIcon(R.drawable.freegameicon);
		return true;
	}
	private static final int SOUND_PREF_ID=1;
	private static final int FREE_GAMES_ID=2;
	/**
	 * Returns false for any id other than the three added in onCreateOptionsMenu.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case RESET_GAME: resetScore(); return true;
		case SOUND_PREF_ID: Intent soundIntent=new Intent(Game.this,SoundCheck.class);
			startActivity(soundIntent); return true;
		case FREE_GAMES_ID: Intent freeGamesIntent=new Intent(Game.this,FreeGames.class);
			startActivity(freeGamesIntent); return true;}
		return false; 
	}
	/**
	 * Only sets soundCheck and logs it; soundStatus() overwrites the field from preferences on its
	 * next call.
	 */
	protected void soundStatus(int x){
		
		soundCheck=x;
		Log.i("the varible", String.valueOf(soundCheck));
	}
	/**
	 * Reads musicStatus on each call, so a change saved by SoundCheck applies from the next sound;
	 * a missing key counts as on and any value but 1 as off.
	 */
	public boolean soundStatus(){
		boolean status=true;
		SharedPreferences mySharedPreferences=this.getSharedPreferences(MYPREFS, Context.MODE_PRIVATE);
		soundCheck=mySharedPreferences.getInt("musicStatus", 1);
		if(soundCheck==1){status=true;} else  { status=false;} 
		return status;
	}
}
