package app.gift.display

/** Whether a gift banner slot (DisplaySlot) is free or showing a gift. */
enum class SlotState {
    IDLE,
    SHOWING
}

/** How a received gift is shown: a banner in a slot, or a full-screen cutscene. */
enum class GiftDisplayType {
    NORMAL,
    CUTSCENE
}
