/*
 * Drives the slot app end to end under Robolectric, from the launcher's intent through the start
 * screen into Game and on to the Rules, SoundCheck and FreeGames screens. play() launches the main
 * screen, clicks play and builds the activity that click started, and follow() does the same for
 * any later screen. Spins are made repeatable by swapping Game's randomGenerator for a scripted
 * one. The main looper is then idled for five seconds so the dials stop and scoring ends before
 * scores() reads the four text views. Sound is checked through the players' playing flags and
 * ShadowMediaPlayer states.
 */
package com.lansadex.superslot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SuperslotTest {
	/**
	 * Runs before every test, so every player the game prepares gets a 60000 ms duration and no
	 * preparation delay.
	 */
	@Before
	public void knowTheSounds() {
		// The host's MediaPlayer plays only media it is told of, as a device's decoder would.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
	}

	/** Starts the activity that the launcher's intent names, as the launcher does. */
	private static Superslotz launch() {
		// Fails early if the manifest's launcher entry names any activity but Superslotz; setup()
		// then takes it through create, start and resume.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lansadex.superslot");
		assertEquals(Superslotz.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Superslotz.class, launch).setup().get();
	}

	/** Starts the activity that the last one asked for. */
	private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so calling follow twice for one
		// click finds nothing and fails.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup();
	}

	private static ActivityController<Game> play() {
		Superslotz main = launch();
		main.findViewById(R.id.playButton).performClick();
		return follow(main, Game.class);
	}

	/**
	 * A spin draws 363 numbers while dial one turns, 240 more while dial two turns, then 80:
	 * answering a, b and c in those stretches stops the dials at a, b, c.
	 */
	private static void startSpin(Game game, int a, int b, int c) {
		// Every nextInt answers the scripted value for its stretch, whatever the bound. For
		// startSpin(game, 4, 5, 6), draws 1 to 363 answer 4, draws 364 to 603 answer 5 and later
		// draws answer 6. The generator has to be in place before the click, because its counter
		// starts at zero.
		game.randomGenerator = new Random() {
			int draws;
			@Override
			public int nextInt(int bound) {
				draws++;
				return draws <= 363 ? a : draws <= 603 ? b : c;
			}
		};
		// The click only starts the spin: the dials turn on the main looper, and nothing is scored
		// until that looper is idled.
		game.findViewById(R.id.spinButton).performClick();
	}

	/** Spins to the end and answers the scores then shown. */
	private static String spin(Game game, int a, int b, int c) {
		startSpin(game, a, b, c);
		// Five seconds of looper time covers a whole spin, so scores() reads the final values.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return scores(game);
	}

	/** Builds the activity's options menu and picks the item with that title. */
	private static void menu(Activity activity, String title) {
		Menu menu = new RoboMenu(activity);
		// onCreateOptionsMenu has to report true for the menu to count as shown; the matching item
		// is then clicked by its id through the shadow.
		assertTrue(activity.onCreateOptionsMenu(menu));
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				assertTrue(shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId()));
				return;
			}
		}
		// Reached only when no item carries exactly that title.
		throw new AssertionError("no menu item " + title);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int image(Activity activity, int id) {
		// Gives the drawable resource the ImageView was set from, so tests can compare against
		// R.drawable ids.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Bet, points won, balance and high score as the game shows them. */
	private static String scores(Game game) {
		// Joined by single spaces, so a fresh game reads "10$ 0$ 200$ 500$": bet 10, nothing won,
		// balance 200, high score 500.
		return text(game, R.id.coinsPlayedView) + " " + text(game, R.id.pointsWonView) + " "
				+ text(game, R.id.scoreTextView) + " " + text(game, R.id.highScoreView);
	}

	@Test
	public void launcherShowsMainScreenAndPlayOpensGame() {
		Game game = play().get();
		assertEquals("10$ 0$ 200$ 500$", scores(game));
	}

	@Test
	public void rulesButtonShowsRules() {
		Superslotz main = launch();
		main.findViewById(R.id.rulesButton).performClick();
		Rules rules = follow(main, Rules.class).get();
		assertNotNull(rules.findViewById(R.id.rulesBanner));
		assertNotNull(rules.findViewById(R.id.ScrollView01));
	}

	@Test
	public void soundScreenTurnsGameSoundOffAndOn() {
		Game game = play().get();
		menu(game, "Sounds");
		SoundCheck sound = follow(game, SoundCheck.class).get();
		assertEquals(R.drawable.speakeron, image(sound, R.id.soundButton));
		sound.findViewById(R.id.soundButton).performClick();
		assertEquals(R.drawable.speakeroff, image(sound, R.id.soundButton));
		// The Game still behind SoundCheck sees the change at once: the next spin starts no mp1,
		// and once it ends mp2 is not playing.
		assertFalse(game.soundStatus());
		startSpin(game, 4, 5, 6);
		assertFalse(game.mp1.isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(game.mp2.isPlaying());

		menu(game, "Sounds");
		sound = follow(game, SoundCheck.class).get();
		// A new SoundCheck opens on the off image, so the setting outlives the screen that changed
		// it.
		assertEquals(R.drawable.speakeroff, image(sound, R.id.soundButton));
		sound.findViewById(R.id.soundButton).performClick();
		assertEquals(R.drawable.speakeron, image(sound, R.id.soundButton));
		assertTrue(game.soundStatus());
		sound.findViewById(R.id.closeButton).performClick();
		assertTrue(sound.isFinishing());
	}

	@Test
	public void freeGamesButtonsSendTheirStoreLinks() {
		Game game = play().get();
		menu(game, "Free Games");
		FreeGames free = follow(game, FreeGames.class).get();
		int[] buttons = {R.id.hangButton, R.id.iceyButton, R.id.movieButton};
		String[] titles = {"hangman", "iceyslotz", "muveee"};
		// Buttons and titles are matched by position; each click has to start a view intent for
		// that title's store page.
		for (int i = 0; i < buttons.length; i++) {
			free.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(free).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, sent.getAction());
			assertEquals("market://details?id=com.lansadex." + titles[i], sent.getDataString());
		}
		free.findViewById(R.id.okButtonWeb).performClick();
		assertTrue(free.isFinishing());
	}

	@Test
	public void spinTurnsTheDialsThenScoresAndUnlocks() {
		Game game = play().get();
		startSpin(game, 1, 1, 1);
		assertTrue(game.mp1.isPlaying());
		// While the dials turn, the spin button is not clickable.
		assertFalse(game.findViewById(R.id.spinButton).isClickable());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// With three 1s at a bet of 10 the spin wins 400, taking the balance from 200 to 600, past
		// the high score of 500.
		assertEquals("10$ 400$ 600$ 600$", scores(game));
		assertEquals(R.drawable.superjackpot, image(game, R.id.jackdisp));
		assertEquals(R.drawable.slot01, image(game, R.id.dialThreeView));
		assertFalse(game.mp1.isPlaying());
		assertTrue(game.findViewById(R.id.spinButton).isClickable());
		assertTrue(game.findViewById(R.id.resetButton).isClickable());
	}

	@Test
	public void lowBalanceRefusesSpinsItCannotCover() {
		Game game = play().get();
		game.findViewById(R.id.betMaxButton).performClick();
		// From 200, a bet of 30 on a pair of fours loses five times the bet, 150, leaving 50. Each
		// 10 bet on 5, 6, 7 then loses 10, leaving 40 and then 30.
		spin(game, 4, 4, 5);
		game.findViewById(R.id.betMinButton).performClick();
		spin(game, 5, 6, 7);
		assertEquals("10$ 0$ 30$ 500$", spin(game, 5, 6, 7)); // under 50 but covered: it spins

		game.findViewById(R.id.betFiveButton).performClick();
		// A bet of 50 against a balance of 30 is refused: nothing is won or lost, the lessercredit
		// image shows and the spin button stays usable.
		assertEquals("50$ 0$ 30$ 500$", spin(game, 1, 1, 1));
		assertEquals(R.drawable.lessercredit, image(game, R.id.jackdisp));
		assertTrue(game.findViewById(R.id.spinButton).isClickable());

		game.findViewById(R.id.betMaxButton).performClick();
		// Three fours at a bet of 30 cost 25 times the bet, and the balance is held at 0 rather
		// than going negative.
		assertEquals("30$ 0$ 0$ 500$", spin(game, 4, 4, 4)); // loses 750: the balance stops at 0
		assertEquals(R.drawable.superbusted, image(game, R.id.jackdisp));
		game.findViewById(R.id.betMinButton).performClick();
		// At a balance of 0 even the minimum bet is refused, and the nocredit image shows instead.
		assertEquals("10$ 0$ 0$ 500$", spin(game, 1, 1, 1));
		assertEquals(R.drawable.nocredit, image(game, R.id.jackdisp));
		assertTrue(game.findViewById(R.id.spinButton).isClickable());
	}

	@Test
	public void betButtonsSetTheBet() {
		Game game = play().get();
		game.findViewById(R.id.betFiveButton).performClick();
		assertEquals("50$", text(game, R.id.coinsPlayedView));
		game.findViewById(R.id.betMaxButton).performClick();
		assertEquals("30$", text(game, R.id.coinsPlayedView));
		game.findViewById(R.id.betMinButton).performClick();
		assertEquals("10$", text(game, R.id.coinsPlayedView));
	}

	@Test
	public void resetButtonAndMenuKeepOnlyTheHighScore() {
		Game game = play().get();
		game.findViewById(R.id.betMaxButton).performClick();
		// A bet of 30 on three 1s wins 1200 (40 times the bet), lifting the balance and the high
		// score to 1400.
		spin(game, 1, 1, 1);
		game.findViewById(R.id.resetButton).performClick();
		// Reset brings back bet 10, balance 200 and the jackpotnormal image, but keeps the high
		// score of 1400.
		assertEquals("10$ 0$ 200$ 1400$", scores(game));
		assertEquals(R.drawable.jackpotnormal, image(game, R.id.jackdisp));

		game.findViewById(R.id.betFiveButton).performClick();
		// A bet of 50 on three 0s wins 1000, leaving a balance of 1200 under the high score; the
		// menu's Reset Game then restores the same state as the button.
		spin(game, 0, 0, 0);
		menu(game, "Reset Game");
		assertEquals("10$ 0$ 200$ 1400$", scores(game));
	}

	@Test
	public void leavingTheGameKeepsTheHighScoreAndFreesTheSounds() {
		ActivityController<Game> first = play();
		spin(first.get(), 1, 1, 1);
		// The first Game is paused and stopped but not destroyed, and the second Game still shows
		// the high score of 600 while its bet and balance start fresh.
		first.pause().stop();
		ActivityController<Game> second = play();
		assertEquals("10$ 0$ 200$ 600$", scores(second.get()));
		startSpin(second.get(), 1, 1, 1); // left mid-spin: the sounds are freed and the spin ends
		second.pause().stop().destroy();
		// The second Game is torn down mid-spin, and the looper is idled so the rest of its spin
		// runs out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// END is the state a MediaPlayer reaches once released, so both players have been freed.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(second.get().mp1).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(second.get().mp2).getState());
	}

	@Test
	public void bannerOpensMainScreen() {
		Game game = play().get();
		game.findViewById(R.id.bannerimagebutton).performClick();
		// follow asserts that the banner's click started Superslotz.
		follow(game, Superslotz.class);
	}

	@Test
	public void triplesPayBySymbol() {
		Game game = play().get();
		// At a bet of 10, triples pay 20 times the bet for 0s, 15 times for 2s, 3s and 13s, and 10
		// times for 5s. The high score only moves once the balance passes 500.
		assertEquals("10$ 200$ 400$ 500$", spin(game, 0, 0, 0));
		assertEquals(R.drawable.jackpot, image(game, R.id.jackdisp));
		assertEquals("10$ 150$ 550$ 550$", spin(game, 2, 2, 2));
		assertEquals("10$ 150$ 700$ 700$", spin(game, 3, 3, 3));
		assertEquals("10$ 150$ 850$ 850$", spin(game, 13, 13, 13));
		assertEquals("10$ 100$ 950$ 950$", spin(game, 5, 5, 5));
	}

	@Test
	public void pairsOfZeroOneTwoPayFiveTimesAndFoursLose() {
		Game game = play().get();
		// Pairs of 0, 1 or 2 pay 50 wherever they sit on the dials, and a pair of 5s pays 20.
		assertEquals("10$ 50$ 250$ 500$", spin(game, 0, 0, 5));
		assertEquals("10$ 50$ 300$ 500$", spin(game, 6, 1, 1));
		assertEquals("10$ 50$ 350$ 500$", spin(game, 2, 7, 2));
		assertEquals("10$ 20$ 370$ 500$", spin(game, 5, 5, 6));
		// A pair of 4s costs 50, shows busted and leaves mp2 playing.
		assertEquals("10$ 0$ 320$ 500$", spin(game, 4, 5, 4));
		assertEquals(R.drawable.busted, image(game, R.id.jackdisp));
		assertTrue(game.mp2.isPlaying());
	}

	@Test
	public void allDifferentPayOnlyWithZeroOneOrThree() {
		Game game = play().get();
		// A 3 among three different symbols wins 10, while 5, 6, 7 only loses the bet of 10 and
		// shows busted.
		assertEquals("10$ 10$ 210$ 500$", spin(game, 4, 6, 3));
		assertEquals("10$ 0$ 200$ 500$", spin(game, 5, 6, 7));
		assertEquals(R.drawable.busted, image(game, R.id.jackdisp));
		// mp2 is not playing after the 5, 6, 7 loss, but it is after 5, 4, 6, which also loses 10.
		assertFalse(game.mp2.isPlaying());
		assertEquals("10$ 0$ 190$ 500$", spin(game, 5, 4, 6));
		assertTrue(game.mp2.isPlaying());
	}
}
