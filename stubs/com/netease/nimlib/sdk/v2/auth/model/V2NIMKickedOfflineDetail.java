// Stand-in for the NetEase IM SDK (not served by any registry), in memory; written from its callers. See ImHub.
package com.netease.nimlib.sdk.v2.auth.model;

/** Why the account was signed out by another login; the app only passes it on. */
public class V2NIMKickedOfflineDetail {
}
