// Stand-in for the Mob SDK's JSON helper (com.mob.tools.utils.Hashon), which no registry serves.
package com.mob.tools.utils;

import org.json.JSONObject;

import java.util.HashMap;

public class Hashon {

    public String fromHashMap(HashMap<String, Object> map) {
        return new JSONObject(map).toString();
    }
}
