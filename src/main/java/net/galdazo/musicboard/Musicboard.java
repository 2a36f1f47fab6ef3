package net.galdazo.musicboard;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Main screen: six buttons, each toggling its own raw-resource player between playing and paused,
 * plus a button that opens Secondpage.
 */
public class Musicboard extends AppCompatActivity {


    MediaPlayer btn1;
    MediaPlayer btn2;
    MediaPlayer btn3;
    MediaPlayer btn4;
    MediaPlayer btn5;
    MediaPlayer btn6;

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
        super.onCreate(savedInstanceState);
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

        // The btnE fields are set by field initializers, which run before onCreate, so these
        // listeners are never null when registered.
        button1.setOnClickListener(btnE1);
        button2.setOnClickListener(btnE2);
        button3.setOnClickListener(btnE3);
        button4.setOnClickListener(btnE4);
        button5.setOnClickListener(btnE5);
        button6.setOnClickListener(btnE6);

        // MediaPlayer.create returns an already prepared player, so the handlers can call start
        // directly. It returns null if the resource cannot be loaded.
        btn1 = new MediaPlayer();
        btn1 = MediaPlayer.create(this, R.raw.rockofages);

        btn2 = new MediaPlayer();
        btn2 = MediaPlayer.create(this, R.raw.girlslikeyou);

        btn3 = new MediaPlayer();
        btn3 = MediaPlayer.create(this, R.raw.thesummer);

        btn4=new MediaPlayer();
        btn4 = MediaPlayer.create(this, R.raw.keepitmello);

        btn5 = new MediaPlayer();
        btn5 = MediaPlayer.create(this, R.raw.blackandyellow);

        btn6=new MediaPlayer();
        btn6 = MediaPlayer.create(this, R.raw.makeitburn);

        // The players are not stopped before leaving this screen, so a track started here keeps
        // its state while Secondpage is shown.
        Button next = (Button) findViewById(R.id.next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Musicboard.this, Secondpage.class));
            }
        });


    }

    @Override
    protected void onDestroy() {
        btn1.release();
        btn2.release();
        btn3.release();
        btn4.release();
        btn5.release();
        btn6.release();
        super.onDestroy();
    }


    /**
     * Each handler follows the same pattern. If its player is not playing it starts it and shows
     * the pause label; if it is playing it pauses it and restores the track title.
     */
    View.OnClickListener btnE1 = new View.OnClickListener() {

        public void onClick(View view) {
            switch (btn1.isPlaying() ? 1 : 0) {
                case (0):
                    btn1.start();
                    playing = 1;
                    button1.setText("PAUSE");
                    break;
                case (1):
                    // Pausing keeps the position, so the next start resumes rather than
                    // restarting.
                    btn1.pause();
                    playing = 0;
                    // The restored title must match the button's layout text, or the label changes
                    // after the first pause.
                    button1.setText("ROCK OF AGES");
                    break;

            }

        }
    };

    View.OnClickListener btnE2 = new View.OnClickListener() {

        public void onClick(View view) {
            switch (btn2.isPlaying() ? 1 : 0) {
                case (0):
                    btn2.start();
                    playing = 1;
                    button2.setText("Pause");

                    break;
                case (1):
                    btn2.pause();
                    playing = 0;
                    button2.setText("GIRLS LIKE YOU");

                    break;
            }


        }
    };
    View.OnClickListener btnE3 = new View.OnClickListener() {

        public void onClick(View view) {

            switch (btn3.isPlaying() ? 1 : 0) {
                case (0):
                    btn3.start();
                    playing = 1;
                    button3.setText("Pause");
                    break;
                case (1):
                    btn3.pause();
                    playing = 0;
                    button3.setText("THE SUMMER");
                    break;
            }

        }
    };
    View.OnClickListener btnE4 = new View.OnClickListener() {

        public void onClick(View view) {

            switch(btn4.isPlaying() ? 1 : 0){
                case (0):
                    btn4.start();
                    playing = 1;
                    button4.setText("Pause");
                    break;
                case (1):
                    btn4.pause();
                    playing = 0;
                    button4.setText("KEEP IT MELLO");
                    break;
            }

        }
    };
    View.OnClickListener btnE5 = new View.OnClickListener() {

        public void onClick(View view) {

            switch(btn5.isPlaying() ? 1 : 0){
                case (0):
                    btn5.start();
                    playing = 1;
                    button5.setText("Pause");
                    break;
                case (1):
                    btn5.pause();
                    playing = 0;
                    button5.setText("BLACK AND YELLOW");
                    break;
            }
        }
    };

    View.OnClickListener btnE6 = new View.OnClickListener() {

        public void onClick(View view) {
            switch(btn6.isPlaying() ? 1 : 0){
                case (0):
                    btn6.start();
                    playing = 1;
                    button6.setText("Pause");
                    break;
                case (1):
                    btn6.pause();
                    playing = 0;
                    button6.setText("MAKE IT BURN");
                    break;
            }
        }
    };
}
