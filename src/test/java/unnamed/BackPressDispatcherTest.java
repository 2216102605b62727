package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackPressDispatcherTest {

    @Test
    public void runsTheCallbackAtOnceWhenNoInterstitialIsLoaded() {
        final List<String> events = new ArrayList<>();
        BackPressDispatcher dispatcher = BackPressDispatcher.getInstance();
        dispatcher.interstitial = new InterstitialAdHolder(RuntimeEnvironment.getApplication());
        dispatcher.interstitial.manager.setAdListener(new LoadListener() {
            @Override
            public void onLoadFailed(int errorCode) {
                events.add("failed " + errorCode);
            }
        });
        dispatcher.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        dispatcher.dispatch(new BackPressDispatcher.Callback() {
            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        dispatcher.addCallback(new BackPressDispatcher.BackPressCallback() {
            @Override
            public void onBackPress() {
                events.add("back");
            }
        });
        assertEquals(Arrays.asList("failed " + LoadListener.ERROR_CODE_NO_FILL, "finish", "back"), events);
    }
}
