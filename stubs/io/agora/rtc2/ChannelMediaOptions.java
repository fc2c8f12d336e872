// Stand-in for the Agora RTC SDK, which no registry serves in a form that runs here (its native engine is a device): options for joining a channel.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Integer channelProfile;
    public Boolean autoSubscribeAudio;
}
