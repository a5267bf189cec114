/*
 * Checks that values written through DataManager survive closing it and reinitializing under the
 * same name, and how get behaves once a key is deleted.
 */
package com.th.supcom.hlwyy.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.th.supcom.hlwyy.lib.commons.DataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Test
    public void valuesOutliveTheInstanceThatWroteThem() {
        // Any instance left from another test is closed first, so init starts from a fresh one.
        if (DataManager.getInstance() != null) {
            DataManager.getInstance().close();
        }
        DataManager.init(RuntimeEnvironment.getApplication(), "APP");
        DataManager.getInstance().put("list", new ArrayList<>(Arrays.asList("a", "b")));
        DataManager.getInstance().put("flag", Boolean.TRUE);
        DataManager.getInstance().close();

        DataManager.init(RuntimeEnvironment.getApplication(), "APP");
        assertEquals(Arrays.asList("a", "b"), DataManager.getInstance().get("list", ArrayList.class));
        assertEquals(Boolean.TRUE, DataManager.getInstance().get("flag", Boolean.class, false));

        DataManager.getInstance().delete("flag");
        // After delete, get without a default returns null, and the three-argument get falls back
        // to the given false.
        assertNull(DataManager.getInstance().get("flag", Boolean.class));
        assertEquals(Boolean.FALSE, DataManager.getInstance().get("flag", Boolean.class, false));
    }
}
