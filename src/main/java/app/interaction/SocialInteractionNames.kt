package app.interaction

import com.melrinix.model.data.SocialInteractionOutput

/** The viewed flag under the name the interaction screen gives it. */
var SocialInteractionOutput.viewed: Boolean?
    get() = isViewed
    set(value) {
        isViewed = value
    }
