/*
 * Draws one major or minor chord by hiding every note marker in the layout and then showing the
 * markers listed for the chosen root. The chord type and root come from the static klimakach and
 * rootnotech that guitarchoose sets, and they must be non-null before this screen starts. The
 * class extends guitarchoose, so super.onCreate first builds that whole screen with its spinners,
 * buttons and ad load, and only then is the layout replaced with the chord layout. Markers are
 * looked up by id names built at runtime, so every name used here and in Reset must exist in that
 * layout.
 */
package telvatro.guitarlite;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class guitarchord extends guitarchoose {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs the chooser setup against the chooser layout; once setContentView below
        // replaces it, every findViewById here sees only the chord layout.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guitarchord);

        // Keeps the display awake while the chord is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both minor scale variants share the same minor chord
        if(klimakach.equals("Minor Descending")) {
            // This rewrites the shared static, so "Minor Ascending" with root "A" is titled "Minor
            // A". The next chord press reads the spinner again, so the rewrite does not carry
            // over.
            klimakach = "Minor";
        }
        // A second plain if is harmless here, since after the first rewrite the value is "Minor"
        // and matches neither check.
        if(klimakach.equals("Minor Ascending")) {
            klimakach = "Minor";
        }
        ((TextView) findViewById(R.id.sunxordia)).setText(klimakach+" "+rootnotech);

        // Must run before any marker is shown so that only this chord's markers stay visible. If
        // klimakach is neither "Major" nor "Minor", or the root matches none of the twelve
        // strings, nothing is drawn and only the title appears.
        Reset();
        //major
        if(klimakach.equals("Major"))
        {
            // The root checks are independent ifs; rootnotech holds one value, so at most one
            // branch runs. A and C draw five markers each, and D draws four.
            if(rootnotech.equals("A")){
                //A;C#;E

                setVisibleNote("note0d");
                setVisibleNote("note5f");
                setVisibleNote("note9h");
                setVisibleNote("note5b");
                setVisibleNote("note0g");

            }
            // Differs from A#/Bb minor only in note10h, where the minor draws note9h.
            if(rootnotech.equals("A#/Bb")){
                //A#/Bb;D;F

                setVisibleNote("note6b");
                setVisibleNote("note11c");
                setVisibleNote("note4e");
                setVisibleNote("note8h");
                setVisibleNote("note1h");

                setVisibleNote("note10h");
                setVisibleNote("note6e");
                setVisibleNote("note1c");
            }
            // Differs from B minor only in note11f, which the minor replaces with note10h.
            if(rootnotech.equals("B")){
                //B;D#;F#
                setVisibleNote("note7b");
                setVisibleNote("note0d");
                setVisibleNote("note5f");
                setVisibleNote("note2g");
                setVisibleNote("note9h");
                setVisibleNote("note2c");
                setVisibleNote("note11f");
                setVisibleNote("note7e");

            }
            // Unlike most roots, C major and C minor use different marker sets and share only
            // note8a.
            if(rootnotech.equals("C")){
                //C; E; G

                setVisibleNote("note8a");
                setVisibleNote("note0d");
                setVisibleNote("note3e");
                setVisibleNote("note8h");
                setVisibleNote("note0g");
            }
            // Differs from C#/Db minor only in note1f, which the minor replaces with note0c.
            if(rootnotech.equals("C#/Db")){
                //C#/Db;F;G#/Ab

                setVisibleNote("note9a");
                setVisibleNote("note2c");
                setVisibleNote("note7e");
                setVisibleNote("note11f");
                setVisibleNote("note4h");
                setVisibleNote("note4c");
                setVisibleNote("note9e");
                setVisibleNote("note1f");

            }
            // With four markers this is the smallest set; the minor swaps note2g for note1h.
            if(rootnotech.equals("D")){
                //D;F#;A
                setVisibleNote("note10c");
                setVisibleNote("note5f");
                setVisibleNote("note10h");

                setVisibleNote("note2g");
            }
            // Differs from the minor only in note3g, which the minor replaces with note2f.
            if(rootnotech.equals("D#/Eb")){
                //D#/Eb;G;Bb

                setVisibleNote("note11a");
                setVisibleNote("note4c");
                setVisibleNote("note9e");
                setVisibleNote("note1f");
                setVisibleNote("note6i");
                setVisibleNote("note6d");
                setVisibleNote("note11e");
                setVisibleNote("note3g");
            }
            // In both chord types, each root from E to G#/Ab also shows a marker with no letter
            // suffix, note0 through note4. The minor swaps note4e for note3e.
            if(rootnotech.equals("E")){
                //E;G#;B

                setVisibleNote("note0");
                setVisibleNote("note4e");
                setVisibleNote("note7h");
                setVisibleNote("note0g");
                setVisibleNote("note7b");
                setVisibleNote("note0d");
            }
            // This set has nine markers, and F minor is the same set without note5f.
            if(rootnotech.equals("F")){
                //F;A;C

                setVisibleNote("note1");
                setVisibleNote("note5f");
                setVisibleNote("note8h");

                setVisibleNote("note6b");

                setVisibleNote("note11c");
                setVisibleNote("note4e");
                setVisibleNote("note1h");

                setVisibleNote("note8a");
                setVisibleNote("note1c");

            }
            // This set has nine markers, and the minor is the same set without note6e.
            if(rootnotech.equals("F#/Gb")){
                //F#/Gb;A#/Bb;C#/Db

                setVisibleNote("note2");
                setVisibleNote("note6e");
                setVisibleNote("note7b");
                setVisibleNote("note2g");
                setVisibleNote("note0d");
                setVisibleNote("note9h");
                setVisibleNote("note9a");
                setVisibleNote("note2c");
                setVisibleNote("note5f");
            }
            // G major and G minor share only note3 and note3h.
            if(rootnotech.equals("G")){
                //G;B;D

                setVisibleNote("note3");
                setVisibleNote("note3e");
                setVisibleNote("note7h");

                setVisibleNote("note10c");
                setVisibleNote("note7b");

                setVisibleNote("note3h");

            }
            // The minor set is this one without note8e.
            if(rootnotech.equals("G#/Ab")){
                //G#/Ab;C;Eb

                setVisibleNote("note4");
                setVisibleNote("note11a");

                setVisibleNote("note9a");
                setVisibleNote("note7e");

                setVisibleNote("note2c");
                setVisibleNote("note8e");
                setVisibleNote("note11f");
                setVisibleNote("note4c");
                setVisibleNote("note4h");
            }

            //end of major chords
        }

        //minor chords

        if(klimakach.equals("Minor"))
        {
            // Same markers as A major except note8h in place of note9h.
            if(rootnotech.equals("A")){
                //A;C;E

                setVisibleNote("note0d");
                setVisibleNote("note5f");
                setVisibleNote("note8h");
                setVisibleNote("note5b");
                setVisibleNote("note0g");

            }
            if(rootnotech.equals("A#/Bb")){
                //A#/Bb;C#/Db;F

                setVisibleNote("note6b");
                setVisibleNote("note11c");
                setVisibleNote("note4e");
                setVisibleNote("note8h");
                setVisibleNote("note1h");

                setVisibleNote("note6e");
                setVisibleNote("note1c");
                setVisibleNote("note9h");
            }
            if(rootnotech.equals("B")){
                //B;D;F#
                setVisibleNote("note7b");
                setVisibleNote("note0d");
                setVisibleNote("note5f");
                setVisibleNote("note2g");
                setVisibleNote("note9h");
                setVisibleNote("note2c");
                setVisibleNote("note7e");

                setVisibleNote("note10h");

            }
            // Shares six of its eight markers with G minor: note8a, note1c, note6e, note10h,
            // note3c and note3h.
            if(rootnotech.equals("C")){
                //C;Eb;G
                setVisibleNote("note3c");
                setVisibleNote("note8a");
                setVisibleNote("note1c");
                setVisibleNote("note6e");
                setVisibleNote("note10h");
                setVisibleNote("note3h");
                setVisibleNote("note8e");
                setVisibleNote("note11f");
            }
            if(rootnotech.equals("C#/Db")){
                //C#/Db;E;G#/Ab

                setVisibleNote("note9a");
                setVisibleNote("note2c");
                setVisibleNote("note7e");
                setVisibleNote("note11f");
                setVisibleNote("note4h");
                setVisibleNote("note4c");
                setVisibleNote("note9e");
                setVisibleNote("note0c");

            }
            if(rootnotech.equals("D")){
                //D;F;A
                setVisibleNote("note10c");
                setVisibleNote("note5f");
                setVisibleNote("note10h");
                setVisibleNote("note1h");
            }
            if(rootnotech.equals("D#/Eb")){
                //D#/Eb;F#/Gb;A#/Bb

                setVisibleNote("note11a");
                setVisibleNote("note4c");
                setVisibleNote("note9e");
                setVisibleNote("note1f");
                setVisibleNote("note6i");
                setVisibleNote("note6d");
                setVisibleNote("note11e");
                setVisibleNote("note2f");
            }
            if(rootnotech.equals("E")){
                //E;G;B

                setVisibleNote("note0");
                setVisibleNote("note3e");
                setVisibleNote("note7h");
                setVisibleNote("note0g");
                setVisibleNote("note7b");
                setVisibleNote("note0d");

            }
            if(rootnotech.equals("F")){
                //F;G#/Ab;C

                setVisibleNote("note1");
                setVisibleNote("note6b");
                setVisibleNote("note11c");
                setVisibleNote("note4e");
                setVisibleNote("note8h");
                setVisibleNote("note1h");
                setVisibleNote("note8a");
                setVisibleNote("note1c");

            }
            if(rootnotech.equals("F#/Gb")){
                //F#/Gb;A;C#/Db

                setVisibleNote("note2");
                setVisibleNote("note7b");
                setVisibleNote("note2g");
                setVisibleNote("note0d");
                setVisibleNote("note9h");
                setVisibleNote("note9a");
                setVisibleNote("note2c");
                setVisibleNote("note5f");
            }
            if(rootnotech.equals("G")){
                //G;A#/Bb;D

                setVisibleNote("note3");
                setVisibleNote("note8a");
                setVisibleNote("note1c");
                setVisibleNote("note6e");
                setVisibleNote("note10h");
                setVisibleNote("note3c");
                setVisibleNote("note10a");
                setVisibleNote("note3h");
            }
            if(rootnotech.equals("G#/Ab")){
                //G#/Ab;B;D#/Eb

                setVisibleNote("note4");
                setVisibleNote("note9a");
                setVisibleNote("note2c");
                setVisibleNote("note7e");
                setVisibleNote("note11f");
                setVisibleNote("note4h");
                setVisibleNote("note11a");
                setVisibleNote("note4c");
            }

            //end of minor chords

        }

}
    // Hides every note marker on the fretboard; only some frets have the extra j/k markers
    private void Reset(){
        // Each id is resolved by name. getIdentifier returns 0 for an unknown name, no view is
        // found, and setVisibility then throws, so this list must match the layout exactly.
        int i;
        for(i=0;i<12;i++) {
            // The bare name and the suffixes a to i are hidden for every index from 0 to 11.
            String n = "note" + i;
            int resID = getResources().getIdentifier(n, "id", getPackageName());
            TextView tv = findViewById(resID);
            // INVISIBLE rather than GONE, so hidden markers keep their space and the fretboard
            // does not shift.
            tv.setVisibility(View.INVISIBLE);

            n = "note" + i + "a";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);
            n = "note" + i + "b";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);
            n = "note" + i + "c";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);
            n = "note" + i + "d";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);
            n = "note" + i + "e";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);
            n = "note" + i + "f";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);
            n = "note" + i + "g";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);

            n = "note" + i + "h";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);

            n = "note" + i + "i";
            resID = getResources().getIdentifier(n, "id", getPackageName());
            tv = findViewById(resID);
            tv.setVisibility(View.INVISIBLE);

            // Indexes 0 and 7 also have j and k markers; for i=7 this hides note7j and note7k.
            if(i==0 || i==7) {
                n = "note" + i + "j";
                resID = getResources().getIdentifier(n, "id", getPackageName());
                tv = findViewById(resID);
                tv.setVisibility(View.INVISIBLE);
                n = "note" + i + "k";
                resID = getResources().getIdentifier(n, "id", getPackageName());
                tv = findViewById(resID);
                tv.setVisibility(View.INVISIBLE);
            }
            // Indexes 1 to 6, 8 and 9 have only a j marker. Indexes 10 and 11 have neither, so for
            // i=10 the work ends with note10i.
            if(i==1 || i==2 || i==3 || i==4 || i==5 || i==6 || i==8 || i==9){
                n = "note" + i + "j";
                resID = getResources().getIdentifier(n, "id", getPackageName());
                tv = findViewById(resID);
                tv.setVisibility(View.INVISIBLE);

            }

        }

    }

    /**
     * name must be an id in the current layout. The lookup is by name at runtime, so a misspelt
     * name compiles but throws when the chord is drawn.
     */
    public void setVisibleNote(String name) {
        // The name is resolved against this package's id resources on every call.
        int noteId=getResources().getIdentifier(name,"id",getPackageName());
        TextView note =findViewById(noteId);
        // Markers are only turned on here, and Reset is the one place they are turned off.
        note.setVisibility(View.VISIBLE);
    }

}
