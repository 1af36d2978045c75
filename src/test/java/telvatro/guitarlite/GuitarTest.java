/*
 * Drives the app through Robolectric as a user would: each test picks spinner items on
 * MainActivity, clicks a button, takes the Intent it started from the shadow and builds the target
 * activity from it. Checks then read the sunxordia text, the visibility of every fretboard label
 * and the window flags. Two statics are shared: adcount is reset before each test because it
 * outlives one activity, and tone is changed by the test thread while the tuner's recording thread
 * reads it.
 */
package telvatro.guitarlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/** Each job from the start, MainActivity, as a user picks and clicks. */
@RunWith(RobolectricTestRunner.class)
public class GuitarTest {
    private MainActivity choose;

    @Before
    public void start() {
        MainActivity.adcount = 0;
        choose = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsScalesRootsAndButtons() {
        // pick looks items up by these exact strings, so a renamed entry breaks the other tests as
        // well as this one.
        assertEquals(Arrays.asList("Major", "Minor Descending", "Minor Ascending", "Harmonic Minor",
                "Pentatonic Major", "Pentatonic Minor", "Byzantine", "Spanish Gypsy", "Romanian Minor",
                "Dorian", "Phrygian", "Lydian", "Mixolydian", "Locrian"), items(R.id.scale));
        assertEquals(Arrays.asList("C", "C#/Db", "D", "D#/Eb", "E", "F", "F#/Gb", "G", "G#/Ab", "A",
                "A#/Bb", "B"), items(R.id.rootnote));
        assertEquals("Show Scale", ((Button) choose.findViewById(R.id.ShowScale)).getText().toString());
        assertEquals("Show Chord", ((Button) choose.findViewById(R.id.ShowChord)).getText().toString());
        assertEquals("Tuner", ((Button) choose.findViewById(R.id.tuner)).getText().toString());
    }

    @Test
    public void chordButtonWorksForMajorAndMinorScalesOnly() {
        Button chord = choose.findViewById(R.id.ShowChord);
        assertTrue(chord.isClickable());
        // A null colour filter means the button is shown untinted; a scale without a chord gets a
        // filter and stops being clickable.
        assertNull(tint(chord));
        pick(R.id.scale, "Dorian");
        assertFalse(chord.isClickable());
        assertNotNull(tint(chord));
        pick(R.id.scale, "Minor Ascending");
        assertTrue(chord.isClickable());
        assertNull(tint(chord));
    }

    @Test
    public void scaleScreenShowsTheNotesAndOnlyTheirLabels() {
        guitar scale = open("Minor Descending", "A", R.id.ShowScale, guitar.class);
        // The descending minor list repeats the root at the end, while the pentatonic list below
        // stops at five notes.
        assertEquals("Scale: Minor Descending\nRootnote: A\nA, B, C, D, E, F, G, A", text(scale));
        List<String> notes = Arrays.asList("A", "B", "C", "D", "E", "F", "G");
        // Scale labels are matched by their text: a label shows when its text is one of the
        // scale's notes.
        assertLabels(scale, (name, text) -> notes.contains(text));
        assertKeepsScreenOn(scale);
    }

    @Test
    public void pentatonicScaleListsFiveNotes() {
        guitar scale = open("Pentatonic Minor", "E", R.id.ShowScale, guitar.class);
        assertEquals("Scale: Pentatonic Minor\nRootnote: E\nE, G, A, B, D", text(scale));
        List<String> notes = Arrays.asList("E", "G", "A", "B", "D");
        assertLabels(scale, (name, text) -> notes.contains(text));
    }

    @Test
    public void everyThirdScaleClickGoesThroughTheAdAndEachOpensTheScaleOnce() {
        for (int click = 1; click <= 3; click++) {
            choose.findViewById(R.id.ShowScale).performClick();
            // getNextStartedActivity removes the intent it returns, so the null that follows
            // proves each click started the scale screen only once, including the click that goes
            // through the ad.
            assertEquals(guitar.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(choose).getNextStartedActivity());
            assertEquals(click, MainActivity.adcount);
        }
        // The stub's show clears loaded, so this passes only if an ad was loaded again after any
        // show.
        assertTrue(choose.mInterstitialAd.isLoaded());
    }

    @Test
    public void chordScreenShowsTheChordsMarkers() {
        guitarchord chord = open("Major", "C", R.id.ShowChord, guitarchord.class);
        assertEquals("Major C", text(chord));
        List<String> markers = Arrays.asList("note8a", "note0d", "note3e", "note8h", "note0g");
        // Chord labels are matched by resource name, not text, because the markers are single
        // positions on the board.
        assertLabels(chord, (name, text) -> markers.contains(name));
        assertKeepsScreenOn(chord);
        // A barre chord shows the barre on every string it covers and the fingers above it.
        chord = open("Major", "A#/Bb", R.id.ShowChord, guitarchord.class);
        List<String> barre = Arrays.asList("note6b", "note11c", "note4e", "note8h", "note1h", "note10h", "note6e", "note1c");
        assertLabels(chord, (name, text) -> barre.contains(name));
    }

    @Test
    public void bothMinorScalesShowTheMinorChord() {
        guitarchord chord = open("Minor Ascending", "A", R.id.ShowChord, guitarchord.class);
        assertEquals("Minor A", text(chord));
        List<String> markers = Arrays.asList("note0d", "note5f", "note8h", "note5b", "note0g");
        assertLabels(chord, (name, text) -> markers.contains(name));
        chord = open("Minor Descending", "A#/Bb", R.id.ShowChord, guitarchord.class);
        List<String> barre = Arrays.asList("note6b", "note11c", "note4e", "note8h", "note1h", "note6e", "note1c", "note9h");
        assertLabels(chord, (name, text) -> barre.contains(name));
    }

    /**
     * Written by the test thread and read inside the AudioRecord source on the tuner's recording
     * thread, hence volatile.
     */
    static volatile double tone;

    @Test
    public void tunerAsksForTheMicrophoneThenShowsTheNearestNote() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long sample;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // The sample counter carries on across reads, so the sine stays continuous
                    // between buffers; amplitude 8000 gives an RMS near 5657, far above QUIET,
                    // while tone 0 gives silence.
                    buffer[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * tone * sample++ / tuner.RATE));
                }
                return size;
            }
        });
        tone = 110;
        choose.findViewById(R.id.tuner).performClick();
        ActivityController<tuner> controller =
                Robolectric.buildActivity(tuner.class, shadowOf(choose).getNextStartedActivity()).setup();
        tuner screen = controller.get();
        // The first onResume had no permission, so the request is checked, granted in the shadow
        // and answered by hand, which is what starts the recording thread.
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The text comes from another thread through runOnUiThread, which only runs once the main
        // looper is idled, so it has to be polled.
        String[] shown = waitFor(screen, text -> text.startsWith("A\n")).split("\n");
        assertTrue(shown[1], shown[1].startsWith("110."));
        // The cents field, without sign and unit, must be within 3 of zero for a pure 110 Hz tone.
        assertTrue(shown[2], Math.abs(Integer.parseInt(shown[2].replace(" cents", "").replace("+", ""))) <= 3);
        tone = 185;
        assertTrue(waitFor(screen, text -> text.startsWith("F#\n")).startsWith("F#\n"));
        tone = 0;
        assertEquals("", waitFor(screen, String::isEmpty));
        // Pausing clears listener, so the recording thread ends before the next test.
        controller.pause();
    }

    /** Waits, at most ten seconds, for the tuner's recording thread to show a text that fits. */
    private static String waitFor(Activity screen, Predicate<String> fits) throws InterruptedException {
        // After the limit the last text is returned even if it never fit, so the caller's
        // assertion reports what was shown.
        long end = System.currentTimeMillis() + 10000;
        while (!fits.test(text(screen)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return text(screen);
    }

    /** Picks a scale and a root, clicks the button and opens the screen it starts. */
    private <T extends Activity> T open(String scale, String root, int button, Class<T> screen) {
        pick(R.id.scale, scale);
        pick(R.id.rootnote, root);
        choose.findViewById(button).performClick();
        Intent intent = shadowOf(choose).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void pick(int spinnerId, String item) {
        Spinner spinner = choose.findViewById(spinnerId);
        spinner.setSelection(items(spinnerId).indexOf(item));
        // Idling runs the selection listener that the Spinner posts to the main looper, so the
        // choose screen has reacted before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> items(int spinnerId) {
        Spinner spinner = choose.findViewById(spinnerId);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((String) spinner.getItemAtPosition(i));
        }
        return items;
    }

    /** The button's background is a ripple; its tint shows on the shape under it. */
    private static ColorFilter tint(Button button) {
        // Layer 0 of the background LayerDrawable is the shape that carries the tint.
        return ((LayerDrawable) button.getBackground()).getDrawable(0).getColorFilter();
    }

    private static String text(Activity screen) {
        return ((TextView) screen.findViewById(R.id.sunxordia)).getText().toString();
    }

    /** Each of the 132 fretboard labels is visible exactly when shown says so of its name and text. */
    private static void assertLabels(Activity screen, BiPredicate<String, String> shown) {
        // The board is reached by position: the second child of the text view's parent is the
        // scroll view, and its first child holds the labels.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.sunxordia).getParent()).getChildAt(1);
        ViewGroup board = (ViewGroup) scroll.getChildAt(0);
        assertEquals(132, board.getChildCount());
        for (int i = 0; i < board.getChildCount(); i++) {
            TextView label = (TextView) board.getChildAt(i);
            String name = screen.getResources().getResourceEntryName(label.getId());
            // The label's resource name is the failure message, so a failing assertion names the
            // label.
            assertEquals(name, shown.test(name, label.getText().toString()), label.getVisibility() == View.VISIBLE);
        }
    }

    private static void assertKeepsScreenOn(Activity screen) {
        // FLAG_KEEP_SCREEN_ON must be among the window's flags.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }
}
