package app.garratia;

import com.google.gson.reflect.TypeToken;
import com.melrinix.voicecall.bean.LantaRenUserInfoVolume;

import java.util.List;

/**
 * Captures List<LantaRenUserInfoVolume> so Gson builds typed elements instead of maps.
 */
public final class SaveVolumeListType extends TypeToken<List<LantaRenUserInfoVolume>> {
}
