package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

/**
 * Part of the backend stand-in (see BackendServer), for RoomEndpoints' grab-sing song zips: the
 * reference melody of a grab-sing song (the ".mid" of its zip, which the scoring reads): one
 * note for each lyric line, held for most of the line. The note of each line is worked out from
 * the song's index, so songs differ.
 */
final class SongMelody {

    /** Ticks per quarter note; at 120 bpm a second is 960 ticks. */
    private static final int PPQ = 480;
    private static final int TICKS_PER_SECOND = PPQ * 2;

    private SongMelody() {
    }

    /** The MIDI note sung on a line of the song at songIndex. */
    static int note(int songIndex, int line) {
        return 57 + (songIndex * 3 + line * 2) % 12;
    }

    /** A standard MIDI file: lines lyric lines, one every lineSeconds, each note held holdSeconds. */
    static byte[] midi(int songIndex, int lines, double lineSeconds, double holdSeconds) throws IOException {
        try {
            Sequence sequence = new Sequence(Sequence.PPQ, PPQ);
            Track track = sequence.createTrack();
            track.add(new MidiEvent(new MetaMessage(0x51, new byte[]{0x07, (byte) 0xA1, 0x20}, 3), 0));
            for (int line = 0; line < lines; line++) {
                long on = Math.round(line * lineSeconds * TICKS_PER_SECOND);
                long off = on + Math.round(holdSeconds * TICKS_PER_SECOND);
                int note = note(songIndex, line);
                track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, note, 96), on));
                track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, note, 0), off));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MidiSystem.write(sequence, 0, out);
            return out.toByteArray();
        } catch (InvalidMidiDataException e) {
            throw new IOException(e);
        }
    }

    /** The song's sound (the ".wav" of its zip, which the room plays as the song's preview): the same notes as sine tones, 8-bit mono PCM at 8 kHz. */
    static byte[] wav(int songIndex, int lines, double lineSeconds, double holdSeconds) {
        int rate = 8000;
        int samples = (int) Math.round(lines * lineSeconds * rate);
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            double second = (double) i / rate;
            int line = (int) (second / lineSeconds);
            boolean held = second - line * lineSeconds < holdSeconds;
            double hertz = 440 * Math.pow(2, (note(songIndex, line) - 69) / 12.0);
            wav.put((byte) (held ? 128 + Math.round(48 * Math.sin(2 * Math.PI * hertz * second)) : 128));
        }
        return wav.array();
    }
}
