/*
 * Carries a notification's title and text; AndroidLauncher.createNotification turns it into an
 * Android Notification.
 */
package app.ads.core.notification;

public class Notification2 {
    public final String title;
    public final String text;

    public Notification2(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
