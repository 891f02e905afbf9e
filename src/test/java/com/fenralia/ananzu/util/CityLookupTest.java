/*
 * Uses the stub server's two open cities to check MainThreadUiHelper.findCity, which returns the
 * matching city or null. It also checks loadSupportCities, which still returns both cities after
 * the server is stopped, because the first lookup cached them.
 */
package com.fenralia.ananzu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.fenralia.ananzu.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The located city's name is matched against the server's open cities with or without the
 * trailing "市"; a city the server does not serve matches none. The list is fetched once and then
 * read from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CityLookupTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void locatedNameMatchesAnOpenCity() {
        Context context = RuntimeEnvironment.getApplication();
        MainThreadUiHelper helper = MainThreadUiHelper.getInstance(context);
        // The ids come from the stub server's city list; a name queried with the 市 suffix comes
        // back without it.
        assertEquals(1, helper.findCity(context, "深圳市").getiCityId());
        assertEquals(2, helper.findCity(context, "上海").getiCityId());
        assertEquals("上海", helper.findCity(context, "上海市").getsName());
        assertNull(helper.findCity(context, "北京市"));
        // With the server stopped, only the cached list can answer.
        backend.server.stop();
        assertEquals(2, helper.loadSupportCities(context).size());
    }
}
