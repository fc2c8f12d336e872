// Stand-in for the Agora RTC SDK, which no registry serves in a form that runs here (its native engine is a device): advanced audio processing options.
package io.agora.rtc2.audio;

public class AdvancedAudioOptions {
    public enum AudioProcessingChannelsEnum {
        AGORA_AUDIO_MONO_PROCESSING,
        AGORA_AUDIO_STEREO_PROCESSING
    }

    public AudioProcessingChannelsEnum audioProcessingChannels;
}
