/*
 * Shows a screen of six buttons, each tied to its own MediaPlayer loaded from a raw audio
 * resource, plus a button that opens Secondpage. onCreate inflates the layout, finds the buttons,
 * registers the listener fields and then creates the players. The listeners read the players only
 * when a click arrives, which is after onCreate has returned. Each click toggles one player
 * between start and pause and swaps its button text between a pause label and the track title,
 * leaving the other players alone, so several tracks can sound at once. onDestroy releases all six
 * players.
 */
package net.galdazo.musicboard;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Musicboard extends AppCompatActivity {


    /**
     * Each player is created in onCreate and released in onDestroy, and the handler with the same
     * number is the only other code that uses it.
     */
    MediaPlayer player1;
    MediaPlayer player2;
    MediaPlayer player3;
    MediaPlayer player4;
    MediaPlayer player5;
    MediaPlayer player6;

    /**
     * Filled from the layout in onCreate, and each handler rewrites only its own button's text.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    /**
     * One flag shared by all six handlers, holding 0 or 1. It records whether the last click on
     * any button started or paused a track, not which player is running, so the handlers ask
     * their own player instead.
     */
    int playing = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first so the activity is set up before its layout is inflated.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search this layout.
        setContentView(R.layout.buttons);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setLogo(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);

        button1 = (Button) findViewById(R.id.btn1);
        button2 = (Button) findViewById(R.id.btn2);
        button3 = (Button) findViewById(R.id.btn3);
        button4 = (Button) findViewById(R.id.btn4);
        button5 = (Button) findViewById(R.id.btn5);
        button6 = (Button) findViewById(R.id.btn6);

        // Registering only stores the listeners, whose bodies read player1 to player6 and are
        // assigned further down; no click can be handled before onCreate returns.
        button1.setOnClickListener(btnE1);
        button2.setOnClickListener(btnE2);
        button3.setOnClickListener(btnE3);
        button4.setOnClickListener(btnE4);
        button5.setOnClickListener(btnE5);
        button6.setOnClickListener(btnE6);

        player1 = new MediaPlayer();
        // create returns a player already prepared with the raw resource, so the handlers can call
        // start on it without a separate prepare.
        player1 = MediaPlayer.create(this, R.raw.rockofages);

        player2 = new MediaPlayer();
        player2 = MediaPlayer.create(this, R.raw.girlslikeyou);

        player3 = new MediaPlayer();
        player3 = MediaPlayer.create(this, R.raw.thesummer);

        player4=new MediaPlayer();
        player4 = MediaPlayer.create(this, R.raw.keepitmello);

        player5 = new MediaPlayer();
        player5 = MediaPlayer.create(this, R.raw.blackandyellow);

        player6=new MediaPlayer();
        player6 = MediaPlayer.create(this, R.raw.makeitburn);

        Button next = (Button) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Musicboard is not finished here and nothing in this class pauses its players, so
                // a track started on this screen keeps playing while Secondpage is shown.
                startActivity(new Intent(Musicboard.this, Secondpage.class));
            }
        });


    }

    @Override
    protected void onDestroy() {
        // release frees each player's native resources and stops a track that is still playing;
        // the players can't be used afterwards, but no listener can fire once the activity is
        // destroyed.
        player1.release();
        player2.release();
        player3.release();
        player4.release();
        player5.release();
        player6.release();
        super.onDestroy();
    }


    /**
     * Each handler follows the same pattern. If its player is not playing it starts it and shows
     * the pause label; if it is playing it pauses it and restores the track title.
     */
    View.OnClickListener btnE1 = new View.OnClickListener() {

        public void onClick(View view) {
            // A Java switch can't take a boolean, so isPlaying is mapped to 0 for never started,
            // paused or finished, and to 1 for playing.
            switch (player1.isPlaying() ? 1 : 0) {
                case (0):
                    // After a pause, start resumes from the saved position; after a track has
                    // ended on its own, isPlaying is false again, so this branch runs and the
                    // track plays from the beginning.
                    player1.start();
                    playing = 1;
                    button1.setText("PAUSE");
                    break;
                case (1):
                    player1.pause();
                    playing = 0;
                    button1.setText("ROCK OF AGES");
                    break;

            }

        }
    };

    /**
     * Same toggle for player2: the first click finds it not playing, starts it and shows Pause;
     * the next click pauses it and shows GIRLS LIKE YOU.
     */
    View.OnClickListener btnE2 = new View.OnClickListener() {

        public void onClick(View view) {
            switch (player2.isPlaying() ? 1 : 0) {
                case (0):
                    player2.start();
                    playing = 1;
                    button2.setText("Pause");

                    break;
                case (1):
                    player2.pause();
                    playing = 0;
                    button2.setText("GIRLS LIKE YOU");

                    break;
            }


        }
    };
    /**
     * Clicking this while player2 is playing starts player3 as well, since no handler stops
     * another player.
     */
    View.OnClickListener btnE3 = new View.OnClickListener() {

        public void onClick(View view) {

            switch (player3.isPlaying() ? 1 : 0) {
                case (0):
                    player3.start();
                    playing = 1;
                    button3.setText("Pause");
                    break;
                case (1):
                    player3.pause();
                    playing = 0;
                    button3.setText("THE SUMMER");
                    break;
            }

        }
    };
    /**
     * Two quick clicks on button4 start player4 and then pause it, and the next click resumes from
     * that position.
     */
    View.OnClickListener btnE4 = new View.OnClickListener() {

        public void onClick(View view) {

            switch(player4.isPlaying() ? 1 : 0){
                case (0):
                    player4.start();
                    playing = 1;
                    button4.setText("Pause");
                    break;
                case (1):
                    player4.pause();
                    playing = 0;
                    button4.setText("KEEP IT MELLO");
                    break;
            }

        }
    };
    View.OnClickListener btnE5 = new View.OnClickListener() {

        public void onClick(View view) {

            switch(player5.isPlaying() ? 1 : 0){
                case (0):
                    player5.start();
                    playing = 1;
                    button5.setText("Pause");
                    break;
                case (1):
                    player5.pause();
                    playing = 0;
                    button5.setText("BLACK AND YELLOW");
                    break;
            }
        }
    };

    /**
     * Last of the six toggles; another button would need a player created in onCreate, a listener
     * field, a registration and a release in onDestroy.
     */
    View.OnClickListener btnE6 = new View.OnClickListener() {

        public void onClick(View view) {
            switch(player6.isPlaying() ? 1 : 0){
                case (0):
                    player6.start();
                    playing = 1;
                    button6.setText("Pause");
                    break;
                case (1):
                    player6.pause();
                    playing = 0;
                    button6.setText("MAKE IT BURN");
                    break;
            }
        }
    };
}
