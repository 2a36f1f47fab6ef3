/*
 * Shows a second screen of eleven buttons, opened from Musicboard's next button, each toggling its
 * own MediaPlayer between playing and paused. onCreate inflates the layout, looks up the buttons,
 * registers the listener fields and then creates one prepared player per raw resource. A click
 * reads only its own player's isPlaying, starts or pauses it, and swaps the button text between
 * PAUSE and the track title. Tracks on this screen can overlap each other and any track still
 * playing from Musicboard. onDestroy releases all eleven players, which stops playback started
 * here once the screen is destroyed.
 */
package net.galdazo.musicboard;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Secondpage extends AppCompatActivity {
    /**
     * One player per button with the same number, created in onCreate and released in onDestroy.
     */
    MediaPlayer player7;
    MediaPlayer player8;
    MediaPlayer player9;
    MediaPlayer player10;
    MediaPlayer player11;
    MediaPlayer player12;
    MediaPlayer player13;
    MediaPlayer player14;
    MediaPlayer player15;
    MediaPlayer player16;
    MediaPlayer player17;
    /**
     * Looked up in onCreate, and each handler changes only its own button's text.
     */
    Button button7;
    Button button8;
    Button button9;
    Button button10;
    Button button11;
    Button button12;
    Button button13;
    Button button14;
    Button button15;
    Button button16;
    Button button17;
    /**
     * Set by all eleven handlers and separate from Musicboard's flag. It holds 0 or 1 and says
     * only whether the last click on this screen started or paused a track, so each handler asks
     * its own player whether it is playing.
     */
    int playing =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so the activity is set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, because they search this layout.
        setContentView(R.layout.activity_secondpage);

        button7 = (Button) findViewById(R.id.btn7);
        button8 = (Button) findViewById(R.id.btn8);
        button9=(Button) findViewById(R.id.btn9);
        button10 = (Button) findViewById(R.id.btn10);
        button11 = (Button) findViewById(R.id.btn11);
        button12 = (Button) findViewById(R.id.btn12);
        button13 = (Button) findViewById(R.id.btn13);
        button14 = (Button) findViewById(R.id.btn14);
        button15 = (Button) findViewById(R.id.btn15);
        button16 = (Button) findViewById(R.id.btn16);
        button17 = (Button) findViewById(R.id.btn17);

        // The listener fields are initialized with the instance, before onCreate runs, so each
        // registration here passes a non-null listener. They read the players only when
        // clicked, after onCreate has finished assigning them.
        button7.setOnClickListener(btnE7);
        button8.setOnClickListener(btnE8);
        button9.setOnClickListener(btnE9);
        button10.setOnClickListener(btnE10);
        button11.setOnClickListener(btnE11);
        button12.setOnClickListener(btnE12);
        button13.setOnClickListener(btnE13);
        button14.setOnClickListener(btnE14);
        button15.setOnClickListener(btnE15);
        button16.setOnClickListener(btnE16);
        button17.setOnClickListener(btnE17);

        player7 = new MediaPlayer();
        // create returns a player already prepared with the resource, so the handlers can call
        // start without prepare.
        player7 = MediaPlayer.create(this, R.raw.harrypotter);

        player8 = new MediaPlayer();
        player8 = MediaPlayer.create(this, R.raw.got);

        player9 = new MediaPlayer();
        player9 = MediaPlayer.create(this, R.raw.pirates);

        player10 = new MediaPlayer();
        player10 = MediaPlayer.create(this, R.raw.halo);

        player11 = new MediaPlayer();
        player11 = MediaPlayer.create(this, R.raw.mama);

        player12 = new MediaPlayer();
        player12 = MediaPlayer.create(this, R.raw.mission);

        player13 = new MediaPlayer();
        player13 = MediaPlayer.create(this, R.raw.pokemon);

        player14 = new MediaPlayer();
        player14 = MediaPlayer.create(this, R.raw.rise);

        player15 = new MediaPlayer();
        player15 = MediaPlayer.create(this, R.raw.sax);

        player16 = new MediaPlayer();
        player16 = MediaPlayer.create(this, R.raw.svu);

        player17 = new MediaPlayer();
        // All eleven resources stay loaded at once for the life of the activity, until onDestroy
        // releases them.
        player17 = MediaPlayer.create(this, R.raw.sadviolin);

    }

    @Override
    protected void onDestroy() {
        // release frees native resources and stops any track still playing; the players are
        // unusable afterwards, but no listener runs once the activity is destroyed.
        player7.release();
        player8.release();
        player9.release();
        player10.release();
        player11.release();
        player12.release();
        player13.release();
        player14.release();
        player15.release();
        player16.release();
        player17.release();
        super.onDestroy();
    }


    /**
     * player7 not playing: start it, set the flag to 1 and show PAUSE. Playing: pause it, set the
     * flag to 0 and restore the title.
     */
    View.OnClickListener btnE7 = new View.OnClickListener() {
        public void onClick(View view) {
            // isPlaying becomes 0 or 1 because Java can't switch on a boolean; never started,
            // paused and finished all give 0.
            switch (player7.isPlaying() ? 1 : 0) {
                case (0):
                    // On a fresh player start begins at the top of the track; after a pause it
                    // continues from the saved position.
                    player7.start();
                    playing = 1;
                    button7.setText("PAUSE");
                    break;
                case (1):
                    // pause keeps the playback position, so the next start on player7 resumes from
                    // there.
                    player7.pause();
                    playing = 0;
                    button7.setText("HARRY POTTER");
                    break;
            }
        }
    };

    /**
     * Trace: on the first click isPlaying is false, giving 0, so player8 starts and the text
     * becomes PAUSE; on the second click it gives 1, so player8 pauses and the text becomes GOT.
     */
    View.OnClickListener btnE8 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player8.isPlaying() ? 1 : 0) {
                case (0):
                    player8.start();
                    playing = 1;
                    button8.setText("PAUSE");
                    break;
                case (1):
                    player8.pause();
                    playing = 0;
                    button8.setText("GOT");
                    break;
            }
        }
    };

    /**
     * Starting player9 while player8 plays leaves player8 running, because no handler stops
     * another player.
     */
    View.OnClickListener btnE9 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player9.isPlaying() ? 1 : 0) {
                case (0):
                    player9.start();
                    playing = 1;
                    button9.setText("PAUSE");
                    break;
                case (1):
                    player9.pause();
                    playing = 0;
                    button9.setText("PIRATES");
                    break;
            }
        }
    };

    /**
     * When player10 reaches the end of its track, isPlaying returns false, so the next click
     * restarts it from the beginning instead of pausing it.
     */
    View.OnClickListener btnE10 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player10.isPlaying() ? 1 : 0) {
                case (0):
                    player10.start();
                    playing = 1;
                    button10.setText("PAUSE");
                    break;
                case (1):
                    player10.pause();
                    playing = 0;
                    button10.setText("HALO");
                    break;
            }
        }
    };

    /**
     * The label names the action the next click takes: PAUSE while player11 runs, MAMA while it is
     * paused.
     */
    View.OnClickListener btnE11 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player11.isPlaying() ? 1 : 0) {
                case (0):
                    player11.start();
                    playing = 1;
                    button11.setText("PAUSE");
                    break;
                case (1):
                    player11.pause();
                    playing = 0;
                    button11.setText("MAMA");
                    break;
            }
        }
    };

    /**
     * The paused label is the literal MIP; the handlers are the only code here that sets button
     * text, so a change of title is made in this string.
     */
    View.OnClickListener btnE12 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player12.isPlaying() ? 1 : 0) {
                case (0):
                    player12.start();
                    playing = 1;
                    button12.setText("PAUSE");
                    break;
                case (1):
                    player12.pause();
                    playing = 0;
                    button12.setText("MIP");
                    break;
            }
        }
    };

    /**
     * Each click does one isPlaying check and one state change, so two quick clicks start player13
     * and then pause it.
     */
    View.OnClickListener btnE13 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player13.isPlaying() ? 1 : 0) {
                case (0):
                    player13.start();
                    playing = 1;
                    button13.setText("PAUSE");
                    break;
                case (1):
                    player13.pause();
                    playing = 0;
                    button13.setText("POKEMON");
                    break;
            }
        }
    };

    View.OnClickListener btnE14 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player14.isPlaying() ? 1 : 0) {
                case (0):
                    player14.start();
                    playing = 1;
                    button14.setText("PAUSE");
                    break;
                case (1):
                    player14.pause();
                    playing = 0;
                    button14.setText("RISE");
                    break;
            }
        }
    };

    /**
     * A pause keeps player15 and its position in memory; only the release in onDestroy frees it.
     */
    View.OnClickListener btnE15 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player15.isPlaying() ? 1 : 0) {
                case (0):
                    player15.start();
                    playing = 1;
                    button15.setText("PAUSE");
                    break;
                case (1):
                    player15.pause();
                    playing = 0;
                    button15.setText("SAX");
                    break;
            }
        }
    };

    /**
     * Click listeners run one at a time on the main thread, so the isPlaying check and the start
     * or pause after it see the same player state.
     */
    View.OnClickListener btnE16 = new View.OnClickListener() {
        public void onClick(View view) {
            switch (player16.isPlaying() ? 1 : 0) {
                case (0):
                    player16.start();
                    playing = 1;
                    button16.setText("PAUSE");
                    break;
                case (1):
                    player16.pause();
                    playing = 0;
                    button16.setText("SVU");
                    break;
            }
        }
    };

    /**
     * The last button follows the same toggle. A new button needs a player, a listener field, a
     * registration in onCreate and a release in onDestroy.
     */
    View.OnClickListener btnE17 = new View.OnClickListener() {
        // Same branch order as the other handlers: case 0 starts player17 and case 1 pauses it, so
        // each click flips the state that was read.
        public void onClick(View view) {
            switch (player17.isPlaying() ? 1 : 0) {
                case (0):
                    player17.start();
                    playing = 1;
                    button17.setText("PAUSE");
                    break;
                case (1):
                    player17.pause();
                    playing = 0;
                    button17.setText("SAD VIOLIN");
                    break;
            }
        }
    };

}
