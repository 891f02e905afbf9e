// Part of the Baidu Map search stand-ins (not in the SDK): reads their data file, places.json beside them
// (system property baidu.search.data), for PoiSearch and BusLineSearch.
package com.baidu.mapapi.search.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class SearchData {

    private SearchData() {
    }

    /** The data file's list under that key ("places" or "lines"), read anew on each search. */
    public static JSONArray read(String key) {
        try {
            String path = System.getProperty("baidu.search.data", "stubs/com/baidu/mapapi/search/places.json");
            return JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getJSONArray(key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
