/*
 * Subclasses guitarchoose only to add a static click counter, which GuitarTest resets before each
 * test because it outlives any one activity.
 */
package telvatro.guitarlite;

/**
 * The launcher activity: the choose screen of guitarchoose. adcount counts the Show Scale clicks,
 * so that every third one shows the interstitial ad.
 */
public class MainActivity extends guitarchoose {
    public static int adcount;
}
