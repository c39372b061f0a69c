/*
 * Robolectric tests check that the app's package matches the generated resource class and uses the
 * launcher icon, then reflect over the drawable and raw resource classes. A shared helper checks
 * that each field's id resolves back to its field name and loads, then probes the id just past the
 * highest one.
 */
package com.fendazo.halloweenghostfacephotoeditor;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.function.IntConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void appStartsWithLauncherIcon() {
        assertEquals(R.class.getPackage().getName(), app.getPackageName());
        assertEquals(R.drawable.ic_launcher, app.getApplicationInfo().icon);
    }

    @Test
    public void drawablesLoadByName() throws Exception {
        assertIdsMatchNames(R.drawable.class, id -> assertNotNull(res.getDrawable(id, null)));
    }

    @Test
    public void rawResourcesOpenByName() throws Exception {
        assertIdsMatchNames(R.raw.class, id -> assertNotNull(res.openRawResource(id)));
    }

    private void assertIdsMatchNames(Class<?> type, IntConsumer load) throws Exception {
        int next = 0;
        for (Field field : type.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), res.getResourceEntryName(id));
            load.accept(id);
            // Tracks one past the largest id seen; an empty class leaves 0.
            next = Math.max(next, id + 1);
        }
        // Copied to an effectively final local so the lambda below can capture it.
        int extra = next;
        // If the highest id were 0x7f080003, 0x7f080004 must not resolve to any entry.
        assertThrows(Resources.NotFoundException.class, () -> res.getResourceEntryName(extra));
    }
}
