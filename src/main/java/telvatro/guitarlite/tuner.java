/*
 * Estimates the pitch of microphone input and formats it as a note name, a frequency and a cent
 * offset. onResume starts the recording thread, or asks for the microphone, and a granted
 * permission result starts it too; onPause stops it by clearing listener. The thread reads
 * 4096-sample buffers, passes each through frequency and then describe, and posts the text to the
 * sunxordia view on the UI thread. frequency and describe are static and keep no state.
 */
package telvatro.guitarlite;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Locale;

/**
 * Guitar tuner. While the screen is in front it records from the microphone on a background
 * thread and shows the nearest note, the frequency and how many cents the sound is above or
 * below that note. A quiet buffer shows no note.
 */
public class tuner extends Activity {
    static final int RATE = 44100;
    // The guitar's range, about 70 to 1000 Hz, as autocorrelation lags in samples
    static final int MINLAG = RATE / 1000;
    /**
     * Integer division makes MINLAG 44 and MAXLAG 630, so the lags searched cover roughly 70 to
     * 1002 Hz.
     */
    static final int MAXLAG = RATE / 70;
    // Buffers whose RMS amplitude stays below this count as silence
    static final double QUIET = 300;

    // The recording thread runs while it is this field; onPause clears it
    private volatile Thread listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuner);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch the permission is missing, so no thread starts until
        // onRequestPermissionsResult reports a grant.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            listen();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listen();
        }
    }

    @Override
    protected void onPause() {
        // The recording loop compares this field with its own thread, so clearing it ends the
        // loop, and the recorder is then stopped and released on that thread; a later onResume
        // finds null and starts a fresh thread.
        listener = null;
        super.onPause();
    }

    private void listen() {
        // Both onResume and the permission result call this, and the check keeps a second
        // recording thread from starting.
        if (listener != null) {
            return;
        }
        listener = new Thread(new Runnable() {
            @Override
            public void run() {
                record();
            }
        });
        listener.start();
    }

    private void record() {
        Thread me = Thread.currentThread();
        // The size is in bytes; 8192 bytes holds the 4096 shorts read each time, and a negative
        // error result from getMinBufferSize also ends up as 8192.
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 8192);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        short[] buffer = new short[4096];
        recorder.startRecording();
        // Identity, not null, is tested, so an old thread also stops when a newer one has replaced
        // it.
        while (listener == me) {
            int n = recorder.read(buffer, 0, buffer.length);
            if (n > 0) {
                // The text is worked out off the UI thread; only setText runs on it.
                final String text = describe(frequency(buffer, n));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((TextView) findViewById(R.id.sunxordia)).setText(text);
                    }
                });
            }
        }
        recorder.stop();
        recorder.release();
    }

    /**
     * The fundamental frequency of n samples, or 0 when they are quiet. The strongest
     * autocorrelation peak after the first dip below zero is the period.
     */
    static double frequency(short[] samples, int n) {
        double energy = 0;
        // Each square fits in an int, since 32768 squared is 2^30, and the sum is kept in a
        // double; the caller only passes n greater than 0, so the division below is defined.
        for (int i = 0; i < n; i++) {
            energy += samples[i] * samples[i];
        }
        if (Math.sqrt(energy / n) < QUIET) {
            return 0;
        }
        // r[0] is never filled; index MAXLAG + 1 exists so the parabola always has a right
        // neighbour for a peak at MAXLAG.
        double[] r = new double[MAXLAG + 2];
        boolean dipped = false;
        int best = 0;
        for (int lag = 1; lag <= MAXLAG + 1; lag++) {
            for (int i = lag; i < n; i++) {
                r[lag] += samples[i] * samples[i - lag];
            }
            // dipped stays true once set, so the large positive lobe around lag 0 is skipped and
            // the peak picked lies a full period away; for 110 Hz that is near lag 44100 / 110,
            // about 401.
            dipped |= r[lag] < 0;
            if (dipped && lag >= MINLAG && lag <= MAXLAG && (best == 0 || r[lag] > r[best])) {
                best = lag;
            }
        }
        // No lag qualified, for instance because the sum never went below zero within MAXLAG + 1.
        if (best == 0) {
            return 0;
        }
        // A parabola through the peak and its neighbours places it between two samples; each sum
        // is divided by its number of products so that longer lags are not weighed down
        double before = r[best - 1] / (n - best + 1), at = r[best] / (n - best), after = r[best + 1] / (n - best - 1);
        // The offset of the parabola's vertex from best; when before equals after it is 0 and the
        // result is RATE / best.
        double shift = (before - after) / (2 * (before - 2 * at + after));
        return RATE / (best + shift);
    }

    /** "A\n110.0 Hz\n+0 cents" for 110 Hz; no note for 0. */
    static String describe(double frequency) {
        if (frequency <= 0) {
            return "";
        }
        // Semitones from A440: 110 Hz gives 12 * log2(0.25) = -24.
        double fromA = 12 * Math.log(frequency / 440) / Math.log(2);
        long semitones = Math.round(fromA);
        // Adding 9 turns the count from A into a count from C, and floorMod keeps it in 0 to 11
        // for negative counts: -24 gives floorMod(-15, 12) = 9.
        String note = guitar.notes[Math.floorMod(semitones + 9, 12)];
        // Rounding to the nearest semitone keeps the cents in -50 to +50, and %+d always prints a
        // sign, so 0 shows as +0.
        return String.format(Locale.US, "%s\n%.1f Hz\n%+d cents", note, frequency,
                Math.round(100 * (fromA - semitones)));
    }
}
