/*
 * Single callback through which PlatformSDK hands SDK events to the game.
 */
package com.quavalin.cs;

import org.json.JSONObject;

/**
 * The game's side of PlatformSDK: event 0 = logged in (JSON payload), 3 = logged out,
 * 6 = init done (null).
 */
public interface OnSdkEventrListener
{
    void onSdkEvent(int event, JSONObject data);
}
