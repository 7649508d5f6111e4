/*
 * Keeps device, user, server and media call settings as key/value pairs in SharedPreferences and
 * exposes them through the Config interface. Simple values are read with a default for each key.
 * ServerConfig and UserConfig are stored as JSON strings through JsonUtil. Some values are not
 * stored at all: the type, the input sample rate and the low-latency flag are constants, and the
 * output sample rate is asked of the platform's AudioManager on each call. Subclasses override
 * only what differs, such as getType.
 */
package com.valvirex.sdk.module.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.text.TextUtils;

import com.valvirex.sdk.module.rest.model.ServerConfig;
import com.valvirex.sdk.module.rest.model.UserConfig;
import com.valvirex.util.JsonUtil;

public abstract class BaseConfig implements Config {

    private final SharedPreferences prefs;

    public final Context context;

    public BaseConfig(Context context, String name) {
        this.context = context;
        // Every instance opens the same private "_config" file whatever name is passed, so all
        // instances share every key.
        this.prefs = this.context.getSharedPreferences("_config", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * The put*2 helpers commit with apply(). The new value is visible to reads at once and is
     * written to disk in the background, with no success or failure reported.
     */
    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putInt2(String key, int def) {
        prefs.edit().putInt(key, def).apply();
    }

    public void putLong2(String key, long def) {
         prefs.edit().putLong(key,def).apply();
    }
    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setCallNumber(String value){
        prefs.edit().putString("callNumber",value).apply();
    }

    @Override
    public String getCallNumber(){
        // An empty string means no call number has been stored.
        return prefs.getString("callNumber","");
    }

    @Override
    public String getDeviceNumber() {
        return prefs.getString("deviceNumber","");
    }

    @Override
    public ServerConfig getServerConfig() {
        // A missing or empty value gives null, and malformed JSON also gives null after the stack
        // trace is printed, so callers must handle null in both cases.
        String serverConfigJson = prefs.getString("ServerConfig","");
        if(!TextUtils.isEmpty(serverConfigJson)){
            try {
                return JsonUtil.toObject(serverConfigJson,ServerConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void setServerConfig(ServerConfig serverConfig) {
        prefs.edit().putString("ServerConfig",JsonUtil.toJson(serverConfig)).apply();
    }

    @Override
    public void setExtId(String extId) {
        prefs.edit().putString("extId",extId).apply();
    }

    @Override
    public void setExternalId(String externalId) {
        prefs.edit().putString("externalId",externalId).apply();
    }

    @Override
    public void setDeviceNumber(String deviceNumber) {
        prefs.edit().putString("deviceNumber", deviceNumber).apply();
    }

    @Override
    public String getSecurity() {
        return prefs.getString("security","");
    }

    @Override
    public void setSecurity(String security) {
        this.putString2("security",security);
    }

    @Override
    public long getDeviceId() {
        // Returns 0 when no device id has been stored, which cannot be told apart from a stored 0.
        return prefs.getLong("deviceId", 0L);
    }

    @Override
    public void setDeviceId(long deviceId) {
        this.putLong2("deviceId", deviceId);
    }

    @Override
    public void setDeviceUri(String deviceUri) {
        this.putString2("deviceUri", deviceUri);
    }

    @Override
    public String getDeviceUri() {
        return prefs.getString("deviceUri", "");
    }

    @Override
    public long getAdminId() {
        // This class has no setter for adminId; without a stored value it returns 0.
        return prefs.getLong("adminId", 0L);
    }

    @Override
    public String getDeviceDisplayName() {
        return prefs.getString("deviceDisplayName", "");
    }

    @Override
    public String getType() {
        // A constant, not read from preferences.
        return "SOFT";
    }

    @Override
    public long getUserId() {
        return prefs.getLong("userId",0L);
    }

    @Override
    public void setUserId(long userId) {
        this.putLong2("userId",userId);
    }

    @Override
    public void setDeviceDisplayName(String displayName) {
        this.putString2("deviceDisplayName",displayName);
    }

    @Override
    public void setRxFrameRate(int rxFrameRate) {
        prefs.edit().putInt("RxFrameRate",rxFrameRate).apply();
    }

    @Override
    public int getRxFrameRate(){
        // When nothing is stored, frame rates default to 30 and the resolution getters return the
        // string "1280_720".
        return getInt("RxFrameRate",30);
    }

    @Override
    public void setRxResolution(String rxResolution) {
        prefs.edit().putString("RxResolution",rxResolution).apply();
    }

    @Override
    public String getRxResolution() {
        return getString("RxResolution","1280_720");
    }

    @Override
    public void setTxFrameRate(int txFrameRate) {
        prefs.edit().putInt("TxFrameRate",txFrameRate).apply();
    }

    @Override
    public int getTxFrameRate(){
        return getInt("TxFrameRate",30);
    }

    @Override
    public void setTxResolution(String txResolution) {
        prefs.edit().putString("TxResolution",txResolution).apply();
    }

    @Override
    public String getTxResolution() {
        return getString("TxResolution","1280_720");
    }

    @Override
    public boolean isEnableIce() {
        return getBoolean("enableIce", true);
    }

    @Override
    public boolean isEnableMulti720P() {
        // Reads the key spelled "enableMulit720P"; renaming it would lose values already stored.
        // The ICE, Opus, 720P and custom-layout flags all default to true.
        return getBoolean("enableMulit720P", true);
    }

    @Override
    public boolean isEnableOpus() {
        return getBoolean("enableOpus", true);
    }

    @Override
    public void setUserConfig(UserConfig userConfig) {
        this.putString2("UserConfig", JsonUtil.toJson(userConfig));
    }

    @Override
    public UserConfig getUserConfig() {
        return JsonUtil.toObject(getString("UserConfig", ""), UserConfig.class);
    }

    @Override
    public boolean isEnableCustomLayout() {
        return getBoolean("enableCustomLayout", true);
    }

    @Override
    public int getAudioSource() {
        return getInt("audioSource", 7);
    }

    @Override
    public void setAudioSource(int audioSource) {
        this.putInt2("audioSource", audioSource);
    }

    @Override
    public int getSampleRate() {
        // Fixed at 16000 and not stored; isLowLatencyEnabled below is likewise a constant false.
        return 16000;
    }

    @Override
    public boolean isLowLatencyEnabled() {
        return false;
    }

    @Override
    public String getSigVersion() {
        return getString("SigVersion", "");
    }

    @Override
    public void setSigVersion(String sigVersion) {
        putString2("SigVersion", sigVersion);
    }

    @Override
    public int getOutputSampleRate() {
        // Falls back to 48000 when there is no context, no AudioManager, or the property is null
        // or empty. A property of "44100" returns 44100. A non-numeric property makes parseInt
        // throw NumberFormatException to the caller.
        if (context != null) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                String sampleRateStr = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
                return TextUtils.isEmpty(sampleRateStr) ? 48000
                        : Integer.parseInt(sampleRateStr);
            }
        }
        return 48000;
    }

    @Override
    public void setVideoMaxResolutionTx(String videoMaxResolutionTx) {
        prefs.edit().putString("videoMaxResolutionTx",videoMaxResolutionTx).apply();
    }

    @Override
    public String getVideoMaxResolutionTx() {
        return getString("videoMaxResolutionTx","1280_720");
    }

    @Override
    public void setUiNeedSpeakers(boolean uiNeedSpeakers) {
        putBoolean2("uiNeedSpeakers", uiNeedSpeakers);
    }

    @Override
    public boolean isUiNeedSpeakers() {
        // Defaults to false, unlike the feature flags above.
        return getBoolean("uiNeedSpeakers", false);
    }

}
