/*
 * Covers MainActivity's splash stage. A normal launch must register exactly one device with the
 * server and then show the server's tab titles. If the server is down at launch, the splash must
 * show its error and hide the spinner, and it must recover once the server is back and reload is
 * tapped.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import jp.co.norretra.norretra_plus.AppTest;
import jp.co.norretra.norretra_plus.R;
import org.junit.Test;

public class FirstLaunchTest extends AppTest {

    @Test
    public void splashRegistersTheDeviceThenHomeShowsTheServersTabs() {
        MainActivity main = launchHome();

        assertEquals(1, server.devices().size());
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("Top news", "Town life", "Science")));
    }

    @Test
    public void withoutTheServerTheSplashShowsItsErrorAndRetryRunsTheChainAgain() throws Exception {
        // Stopping the server first makes the splash's first request fail.
        server.stop();
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // The error view may not exist until the splash inflates it, so it is null-checked before
        // its visibility is read.
        settleUntil("the splash error", () -> main.findViewById(R.id.load_splash_error) != null
                && main.findViewById(R.id.load_splash_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.progress_bar).getVisibility());

        startServer();
        main.findViewById(R.id.reload_button).performClick();
        // The tap switches the views at once, before any response: the progress bar shows and the
        // error view hides.
        assertEquals(View.VISIBLE, main.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.load_splash_error).getVisibility());
        settleUntil("the home tabs", () -> texts(main).contains("Top news"));
        // Still one device after the retry: the failed attempt left no registration behind.
        assertEquals(1, server.devices().size());
    }
}
