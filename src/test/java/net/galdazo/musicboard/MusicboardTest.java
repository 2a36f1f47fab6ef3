/*
 * Robolectric tests that launch the app's launcher activity and check its action bar, its six
 * track titles, per-button play and pause, the next button's navigation, and that recreating the
 * screen ends every player. setUp installs a media info provider before building the activity, so
 * the activity's MediaPlayers can be given data sources under Robolectric. The static helpers
 * state, assertToggles and text read shadow player state and button labels, and SecondpageTest
 * reuses them.
 */
package net.galdazo.musicboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.app.ActionBar;
import android.widget.Button;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MusicboardTest {

    private ActivityController<Musicboard> controller;
    private Musicboard activity;

    @Before
    public void setUp() {
        // Robolectric decodes no audio: give every track a default media info.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
        // Going through the package manager also checks that the manifest makes Musicboard the
        // launcher; without such an entry launch would be null and the next line would throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("net.galdazo.musicboard");
        assertEquals(Musicboard.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the views and players exist before
        // any test touches them.
        controller = Robolectric.buildActivity(Musicboard.class, launch).setup();
        activity = controller.get();
    }

    /**
     * Reads the state Robolectric's shadow tracks for a real player, e.g. STARTED after start()
     * and END after release().
     */
    static State state(MediaPlayer player) {
        return ((ShadowMediaPlayer) shadowOf(player)).getState();
    }

    /** One click starts the button's own player and shows PAUSE, the next pauses it. */
    static void assertToggles(Button button, MediaPlayer player, String title) {
        button.performClick();
        assertEquals(State.STARTED, state(player));
        assertEquals("PAUSE", button.getText().toString());
        button.performClick();
        assertEquals(State.PAUSED, state(player));
        // The title passed in must equal the button's initial label exactly, since the second
        // click is expected to restore it.
        assertEquals(title, button.getText().toString());
    }

    static String text(android.app.Activity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsWithItsLogoAndTheSixTitles() {
        ActionBar bar = activity.getSupportActionBar();
        // Only these two flags are masked, so other display options the activity sets cannot fail
        // the check; with DISPLAY_SHOW_TITLE also set, the AND still yields exactly shown.
        int shown = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO;
        assertEquals(shown, bar.getDisplayOptions() & shown);
        assertTrue(bar.isShowing());
        assertEquals("ROCK OF AGES", text(activity, R.id.btn1));
        assertEquals("GIRLS LIKE YOU", text(activity, R.id.btn2));
        assertEquals("THE SUMMER", text(activity, R.id.btn3));
        assertEquals("KEEP IT MELLO", text(activity, R.id.btn4));
        assertEquals("BLACK AND YELLOW", text(activity, R.id.btn5));
        assertEquals("MAKE IT BURN", text(activity, R.id.btn6));
    }

    @Test
    public void aTrackButtonStartsThenPausesItsOwnPlayer() {
        assertToggles(activity.button1, activity.player1, "ROCK OF AGES");
    }

    @Test
    public void nextOpensSecondpage() {
        activity.findViewById(R.id.next).performClick();
        // The click only records the intent; resolving it checks the target through the manifest,
        // whether the intent names the class or not.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Secondpage.class.getName(), activity.getPackageManager()
                .resolveActivity(started, 0).activityInfo.name);
    }

    @Test
    public void anotherButtonTogglesItsOwnTrackWhileTheFirstPlays() {
        activity.button2.performClick();
        assertToggles(activity.button1, activity.player1, "ROCK OF AGES");
        // player2 must stay STARTED after button1 toggled twice, so a click touches only its own
        // player.
        assertEquals(State.STARTED, state(activity.player2));
    }

    @Test
    public void recreatingTheScreenReleasesItsPlayers() {
        // References are taken first because recreate() builds a new activity with new players,
        // and it is the old ones that must be released.
        MediaPlayer[] players = {activity.player1, activity.player2, activity.player3,
                activity.player4, activity.player5, activity.player6};
        // One player is playing and five are idle, so release is checked in both states.
        activity.button1.performClick();
        controller.recreate();
        for (MediaPlayer player : players) {
            assertEquals(State.END, state(player));
        }
    }
}
