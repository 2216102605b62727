package com.draritix.beentogether;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    public static class A extends AppCompatActivity {}
    @Test
    public void resources() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals(0xFFFFFFFF, c.getResources().getColor(R.color.white));
        assertEquals("Been Together", c.getString(R.string.app_name));
    }
}
