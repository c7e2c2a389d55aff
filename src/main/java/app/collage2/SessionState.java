/*
 * Holds one static int shared across the process through the class itself.
 */
package app.collage2;

import android.app.Application;

public abstract class SessionState extends Application {
    public static int currentIndex;
}
