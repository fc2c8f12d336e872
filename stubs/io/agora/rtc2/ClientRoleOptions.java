// Stand-in for the Agora RTC SDK, which no registry serves in a form that runs here (its native engine is a device): options that come with a role change.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
