// Stand-in for the Unity player (Unity as a Library), which no registry serves: the callbacks the player
// makes to its host activity when the engine unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
