/*
 * Holds one static value shared between screens: AdapterRemoteSaved, for one, sets the remote name
 * before opening ActivityTestingRemote, which shows it.
 */
package screen.mirroring.webvideo.castingapp.NewModules.ProjectorRemote.OtherClass;

/**
 * The name of the remote being tested or shown.
 */
public class Glob {
    public static String remoteName;
}
