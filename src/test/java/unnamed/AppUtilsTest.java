package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void withAlphaPutsThePercentAsTheAlphaByte() {
        assertEquals("#66F13373", AppUtils.withAlpha("#F13373", 40));
        assertEquals("#4DF13373", AppUtils.withAlpha("#F13373", 30));
        assertEquals("#FF000000", AppUtils.withAlpha("#000000", 100));
        assertEquals("#00ABCDEF", AppUtils.withAlpha("#ABCDEF", 0));
    }

    @Test
    public void eachFontOptionLoadsItsFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView option = new TextView(activity);
        option.setText("LiberationSerif-Regular");
        StringBuilder next = ImageRequestApplier.appendFont(option, new StringBuilder(), ".ttf", activity);
        assertEquals("", next.toString());
        assertNotNull(option.getTypeface());
        assertNotNull(AppUtils.loadTypeface(activity, AppPreferences.getInstance(activity).getFontName()));
    }

    @Test
    public void floatingEffectStartsOnlyWhenChosenAndLoops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout root = new RelativeLayout(activity);
        activity.setContentView(root);
        AppUtils.applyTheme(activity, root);
        assertEquals(0, root.getChildCount());

        AppPreferences.getInstance(activity).setEffect(2);
        AppUtils.setupRootLayout(activity, root);
        assertEquals(AppUtils.FLOATING_IMAGES, root.getChildCount());
        Animation first = root.getChildAt(0).getAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(AppUtils.FLOATING_IMAGES, root.getChildCount());
        assertNotSame(first, root.getChildAt(0).getAnimation());
    }
}
