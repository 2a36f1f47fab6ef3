/*
 * Robolectric tests for the second screen. One test reaches it through the first screen's next
 * button and checks eleven titles and the last button's toggle. The other builds it directly,
 * shows that two players toggle apart, and checks that destroying the screen ends every player.
 * Both reuse the helpers from MusicboardTest.
 */
package net.galdazo.musicboard;

import static net.galdazo.musicboard.MusicboardTest.assertToggles;
import static net.galdazo.musicboard.MusicboardTest.state;
import static net.galdazo.musicboard.MusicboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SecondpageTest {

    @Before
    public void giveEveryTrackMediaInfo() {
        // This runs before each test because the activities are only built inside the tests, and
        // their players need media info.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void opensFromNextWithElevenTitlesAndATrackButtonToggles() {
        Musicboard first = Robolectric.buildActivity(Musicboard.class).setup().get();
        first.findViewById(R.id.next).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        // Building from the recorded intent gives the page whatever the first screen put in it.
        Secondpage page = Robolectric.buildActivity(Secondpage.class, next).setup().get();

        // titles and ids are parallel arrays: index 0 pairs "HARRY POTTER" with btn7, and index 10
        // pairs "SAD VIOLIN" with btn17.
        String[] titles = {"HARRY POTTER", "GOT", "PIRATES", "HALO", "MAMA", "MIP", "POKEMON",
                "RISE", "SAX", "SVU", "SAD VIOLIN"};
        int[] ids = {R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12,
                R.id.btn13, R.id.btn14, R.id.btn15, R.id.btn16, R.id.btn17};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(titles[i], text(page, ids[i]));
        }

        assertToggles(page.button17, page.player17, "SAD VIOLIN");
    }

    @Test
    public void tracksToggleApartAndLeavingReleasesThePlayers() {
        // The controller is kept so that the test can later drive the page through pause, stop and
        // destroy.
        ActivityController<Secondpage> controller = Robolectric.buildActivity(Secondpage.class).setup();
        Secondpage page = controller.get();
        // All eleven players are captured before teardown, so they can be checked after the
        // activity is gone.
        MediaPlayer[] players = {page.player7, page.player8, page.player9, page.player10,
                page.player11, page.player12, page.player13, page.player14, page.player15,
                page.player16, page.player17};
        page.button7.performClick();
        assertToggles(page.button10, page.player10, "HALO");
        assertEquals(State.STARTED, state(page.player7));

        // After leaving, the started player7, the paused player10 and the idle rest must all be
        // END.
        controller.pause().stop().destroy();
        for (MediaPlayer player : players) {
            assertEquals(State.END, state(player));
        }
    }
}
