/*
 * Holds the sound and music on/off choices, set once by the constructor and read back through the
 * two getters.
 */
package app.ads.settings;

public class UserData {
    private final boolean soundOn;
    private final boolean musicOn;

    public UserData(boolean soundOn, boolean musicOn) {
        this.soundOn = soundOn;
        this.musicOn = musicOn;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public boolean isMusicOn() {
        return musicOn;
    }
}
