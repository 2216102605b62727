/*
 * Robolectric tests for AppUtils: a colour helper and the floating-image effect on a root layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void withAlphaPutsThePercentAsTheAlphaByte() {
        // 40 percent of 255 is 102, hex 66, which becomes the alpha byte in front of the RGB
        // digits.
        assertEquals("#66F13373", AppUtils.withAlpha("#F13373", 40));
    }

    @Test
    public void floatingEffectStartsOnlyWhenChosenAndLoops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(activity);
        activity.setContentView(root);
        AppUtils.startFloatingEffect(activity, root);
        // No effect is chosen yet, so nothing is added to the root.
        assertEquals(0, root.getChildCount());

        AppPreferences.getInstance(activity).setEffect(2);
        AppUtils.setupRootLayout(activity, root);
        assertEquals(AppUtils.FLOATING_IMAGES, root.getChildCount());
        Animation first = root.getChildAt(0).getAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(AppUtils.FLOATING_IMAGES, root.getChildCount());
        // Twelve seconds later the child count is unchanged but the first child holds a new
        // Animation, so the effect restarts animations rather than adding views.
        assertNotSame(first, root.getChildAt(0).getAnimation());
    }
}
