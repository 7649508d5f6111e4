/*
 * BaseConfig whose type is "SOFT"; the init step called from its constructor does nothing.
 */
package com.valvirex.sdk.module.config;

import android.content.Context;

public class SoftConfig extends BaseConfig {


    public SoftConfig(Context context, String name) {
        super(context, name);
        init();
    }

    @Override
    public String getType() {
        return "SOFT";
    }

    private void init() {
    }
}
