package app.mivalia

import com.melrinix.voicecall.databinding.FragmentLantaRenBlackBinding

// The blacklist page reads the views of its binding under these names.
internal val FragmentLantaRenBlackBinding.messageList get() = rvMessages
internal val FragmentLantaRenBlackBinding.backgroundImage get() = background
internal val FragmentLantaRenBlackBinding.linearContainer get() = cdVDown
