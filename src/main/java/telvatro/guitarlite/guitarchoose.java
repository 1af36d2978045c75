/*
 * Lets the user pick a scale type and a root note from two spinners, then opens the scale screen,
 * the chord screen or the tuner. Each button press copies the picks into public static fields, and
 * guitarchord reads klimakach and rootnotech from them. An interstitial ad is loaded on create and
 * again after each close. A scale press shows the ad only when it is loaded and the shared press
 * counter is a multiple of three, and then the scale screen opens from the ad's close callback.
 * guitarchord inherits this class, so its onCreate runs all of this setup first.
 */
package telvatro.guitarlite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class guitarchoose extends Activity {
    /**
     * Scale pick from the last scale press, kept apart from the chord fields so the chord screen
     * can rewrite klimakach without touching it.
     */
    public static String klimaka;
    public static String rootnote;
    /**
     * Chord pick from the last chord press; guitarchord reads it in onCreate and may overwrite it
     * with "Minor".
     */
    public static String klimakach;
    public static String rootnotech;
    /**
     * Combined label such as "Dorian E"; whichever button was pressed last decides its value.
     */
    public static String timh;
    public static boolean scaleselected=false;
    public static boolean chordselected=false;
    /**
     * Text of the scale spinner's current item, refreshed on each selection to enable or grey out
     * the chord button.
     */
    public String spinnervalue;
    InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guitarchoose);

        // The spinners must be filled here because both button handlers read getSelectedItem from
        // them.
        addItemsOnSpinner1();
        addItemsOnSpinner2();
        addlistenertuner();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed(){
                // Loads the next ad before navigating, so a later press can find isLoaded true;
                // when an ad was shown, the scale screen opens only from here.
                requestNewInterstitial();
                Intent intent1a = new Intent(guitarchoose.this, guitar.class);
                startActivity(intent1a);
            }
        });

        // Until this first load completes, isLoaded is false and scale presses open the screen
        // directly.
        requestNewInterstitial();

        Button scalebut = findViewById(R.id.ShowScale);
        scalebut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Counted on every press, loaded or not, so a multiple of three reached while no
                // ad is ready passes without an ad: the counter goes 2→3 with nothing loaded, and
                // the next chance is at 6.
                MainActivity.adcount++;
                Spinner d1 = findViewById(R.id.scale);
                Spinner d2 = findViewById(R.id.rootnote);
                // String.valueOf turns a null selection into the text "null" instead of throwing;
                // otherwise these are the exact list strings that guitarchord compares.
                klimaka = String.valueOf(d1.getSelectedItem());
                rootnote = String.valueOf(d2.getSelectedItem());
                timh = klimaka + " " + rootnote;
                // Show the interstitial on every third scale request; the scale opens when it closes
                if (mInterstitialAd.isLoaded()) {
                    if (MainActivity.adcount % 3 == 0)
                        mInterstitialAd.show();
                    else {
                        Intent intent1a = new Intent(guitarchoose.this, guitar.class);
                        startActivity(intent1a);
                    }
                }
                else {
                    Intent intent1a = new Intent(guitarchoose.this, guitar.class);
                    startActivity(intent1a);
                }
            }
        });

        Button chord = findViewById(R.id.ShowChord);
        chord.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reads the same spinners as the scale button but stores into the chord fields,
                // and no ad is shown on this path.
                Spinner d1 = findViewById(R.id.scale);
                Spinner d2 = findViewById(R.id.rootnote);
                klimakach = String.valueOf(d1.getSelectedItem());
                rootnotech = String.valueOf(d2.getSelectedItem());
                timh = klimakach + " " + rootnotech;

                Intent intent1a = new Intent(guitarchoose.this, guitarchord.class);
                startActivity(intent1a);
            }

        });

    }

    /**
     * The scale strings are compared by exact text in the listener below and in guitarchord, so
     * renaming an entry breaks those checks.
     */
    public void addItemsOnSpinner1() {

        final Spinner spinner1 = findViewById(R.id.scale);
        List<String> list1 = new ArrayList<String>();

        list1.add("Major");
        list1.add("Minor Descending");
        list1.add("Minor Ascending");
        list1.add("Harmonic Minor");
        list1.add("Pentatonic Major");
        list1.add("Pentatonic Minor");
        list1.add("Byzantine");
        list1.add("Spanish Gypsy");
        list1.add("Romanian Minor");
        list1.add("Dorian");
        list1.add("Phrygian");
        list1.add("Lydian");
        list1.add("Mixolydian");
        list1.add("Locrian");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(
                this, R.layout.spinna, list1);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(dataAdapter1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                               @Override
                                               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                             final Button chordbut = findViewById(R.id.ShowChord);

                                                   spinnervalue=spinner1.getSelectedItem().toString();
                                                   // Chords are only available for major and minor scales
                                                   if (spinnervalue.equals("Major") || spinnervalue.equals("Minor Descending") ||  spinnervalue.equals("Minor Ascending"))
                                                   {
                                                       // Clearing the filter undoes the grey tint left by a
                                                       // previous non-chord scale.
                                                       chordbut.getBackground().setColorFilter(null);
                                                       chordbut.setClickable(true);
                                                   }
                                                   else {
                                                       // Selecting "Dorian", for example, tints the button
                                                       // grey and makes it unclickable, because guitarchord
                                                       // draws markers only for Major and Minor.
                                                       chordbut.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                                       chordbut.setClickable(false);
                                                   }
                                               }

                                               @Override
                                               public void onNothingSelected(AdapterView<?> parent) {

                                               }

                                           }

        );

    }

    /**
     * Twelve roots starting at C, with each sharp sharing an entry with its flat; guitarchord
     * matches these exact strings, such as "C#/Db".
     */
    public void addItemsOnSpinner2() {

        Spinner spinner2 = findViewById(R.id.rootnote);
        List<String> list2 = new ArrayList<String>();

        list2.add("C");
        list2.add("C#/Db");
        list2.add("D");
        list2.add("D#/Eb");
        list2.add("E");
        list2.add("F");
        list2.add("F#/Gb");
        list2.add("G");
        list2.add("G#/Ab");
        list2.add("A");
        list2.add("A#/Bb");
        list2.add("B");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(
                this, R.layout.spinna, list2);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter2);
    }
    /**
     * Opens the tuner activity without storing any picks.
     */
    public void addlistenertuner() {
        Button tuner= findViewById(R.id.tuner);
        tuner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent1a = new Intent(guitarchoose.this, tuner.class);
                startActivity(intent1a);

            }

        });

    }

    /**
     * Each call starts a fresh load with a default request; it runs on create and after each
     * dismissal.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

}
