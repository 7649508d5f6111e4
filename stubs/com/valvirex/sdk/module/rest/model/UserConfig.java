// Stand-in for the video-call SDK (NemoSDK, under com.valvirex), a conferencing service that can't be had here:
// the account's settings from the service, stored by the SDK's config as JSON (no service here fills it).
package com.valvirex.sdk.module.rest.model;

public class UserConfig {
}
