/*
 * Checks that AnanzuCommInfo.save writes the bean as JSON under the "COMMINFO" key of SpUtil's
 * preferences. Three fields are set and saved, then the stored string is parsed back with JsonUtil
 * and compared field by field, so a field that save or the JSON mapping drops fails here.
 */
package com.fenralia.ananzu.entity;

import static org.junit.Assert.assertEquals;

import com.melbetor.android.library.DeviceInfo;
import com.melbetor.android.library.util.JsonUtil;
import com.melbetor.android.library.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnanzuCommInfoTest {

    @Test
    public void savedCommInfoIsReadBackFromThePreferences() {
        DeviceInfo.init(RuntimeEnvironment.getApplication());
        AnanzuCommInfo info = new AnanzuCommInfo();
        info.setiCurrentStatus(2);
        info.setsTelephone("400-000-0000");
        info.setH5Domain("http://www.property.example/");
        info.save();

        AnanzuCommInfo read = JsonUtil.parseObject(SpUtil.getString("COMMINFO", ""), AnanzuCommInfo.class);
        assertEquals(2, read.getiCurrentStatus());
        assertEquals("400-000-0000", read.getsTelephone());
        assertEquals("http://www.property.example/", read.getH5Domain());
    }
}
