package app.download

/** What a download is for: a file handed to the caller, or an update the user must take. */
enum class DownloadType {
    FILE_DOWNLOAD,
    FORCE_UPDATE,
}
