package jp.co.norretra.norretra_plus.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jp.co.norretra.norretra_plus.AppTest;
import org.junit.Test;

public class FirstLaunchTest extends AppTest {

    @Test
    public void splashRegistersTheDeviceThenHomeShowsTheServersTabs() {
        MainActivity main = launchHome();

        assertEquals(1, server.devices().size());
        assertTrue(texts(main).containsAll(java.util.Arrays.asList("Top news", "Town life", "Science")));
    }
}
