package app.lyric

/** How a take is weighed (see KaraokeScoringManager): with the band, a cappella, or the general karaoke mix. */
enum class ScoringMode {
    FULL_BAND,
    ACAPPELLA,
    KARAOKE
}
