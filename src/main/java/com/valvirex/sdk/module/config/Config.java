/*
 * Declares getters and setters for persisted call, device, server and user settings on top of
 * CallConfig; BaseConfig implements them over SharedPreferences. It also defines two path
 * constants under external storage.
 */
package com.valvirex.sdk.module.config;

import android.os.Environment;

import com.valvirex.sdk.module.rest.model.ServerConfig;
import com.valvirex.sdk.module.rest.model.UserConfig;

import vulture.module.audio.CallConfig;

public interface Config extends CallConfig {

    /**
     * Interface fields are implicitly static and final, so this path is read from Environment
     * once, when Config is first initialized, and is not refreshed after that.
     */
    public String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    /**
     * Ends with a slash, so a file name can be appended directly.
     */
    public String profilePictureDir = Config.externalStorageDir + "/.nemo/profile_picture/";


    void setRxFrameRate(int rxFrameRate);

    void setRxResolution(String rxResolution);

    void setTxFrameRate(int txFrameRate);

    void setTxResolution(String txResolution);

    void setDeviceId(long deviceId);

    void setUserId(long userId);

    void setDeviceDisplayName(String displayName);

    void setServerConfig(ServerConfig serverConfig);

    ServerConfig getServerConfig();

    String getDeviceNumber();

    void setExtId(String extId);

    void setExternalId(String externalId);

    void setDeviceNumber(String deviceNumber);

    void setCallNumber(String number);

    String getCallNumber();

    String getSecurity();

    void setSecurity(String security);

    long getDeviceId();

    long getUserId();

    void setDeviceUri(String deviceUri);

    String getDeviceUri();

    long getAdminId();

    String getDeviceDisplayName();

    int getRxFrameRate();

    String getRxResolution();

    int getTxFrameRate();

    String getTxResolution();

    boolean isEnableIce();

    boolean isEnableMulti720P();

    boolean isEnableOpus();

    void setUserConfig(UserConfig userConfig);

    UserConfig getUserConfig();

    boolean isEnableCustomLayout();

    String getSigVersion();

    void setSigVersion(String sigVersion);

    String getType();

    boolean isUiNeedSpeakers();

    void setUiNeedSpeakers(boolean uiNeedSpeakers);
}
