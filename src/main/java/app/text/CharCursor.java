/*
 * Walks a string one character at a time, with single-character pushback and one saved checkpoint.
 * A character set through setPeeked is returned by peek, next and rest ahead of the string, and
 * mark and reset save and restore both the index and that pushed-back character, so a parser can
 * try a parse and rewind.
 */
package app.text;

public class CharCursor {
  public String input;
  public int position;
  // A character pushed back in front of the remaining input.
  public Character peeked;

  // State saved by mark() and restored by reset().
  public int markedPosition;
  public Character markedPeeked;

  public CharCursor(String input) {
    position = 0;
    markedPosition = 0;

    this.input = input;
  }

  public static boolean isHexDigit(Character character) {
    if (character == null) {
      return false;
    }
    char ascii = character;
    return (ascii >= '0' && ascii <= '9') || (ascii >= 'a' && ascii <= 'f')
        || (ascii >= 'A' && ascii <= 'F');
  }

  public static boolean isOctalDigit(Character character) {
    if (character == null) {
      return false;
    }
    char ascii = character;
    return ascii >= '0' && ascii <= '7';
  }

  public void setPeeked(Character c) {
    peeked = c;
  }

  public boolean hasNext() {
    // A pending pushback counts even when the string is null or exhausted.
    if (peeked != null) {
      return true;
    }
    if (input == null) {
      return false;
    }
    if (input.length() == 0) {
      return false;
    }
    if (position >= input.length()) {
      return false;
    }
    return true;
  }

  public boolean peekEquals(char ascii) {
    if (peeked != null) {
      return peeked == ascii;
    }
    if (input == null) {
      return false;
    }
    if (input.length() == 0) {
      return false;
    }
    if (position >= input.length()) {
      return false;
    }
    return input.charAt(position) == ascii;
  }

  public int getPosition() {
    return position;
  }

  public void mark() {
    markedPeeked = peeked;
    markedPosition = position;
  }

  public Character next() {
    if (peeked != null) {
      Character c = peeked;
      peeked = null;
      return c;
    }
    if (input == null) {
      return null;
    }
    if (input.length() == 0) {
      return null;
    }
    if (position >= input.length()) {
      return null;
    }
    // Post-increment returns the current character and then moves past it.
    return input.charAt(position++);
  }

  /**
   * Consumes the character even when it is not a hex digit; for input "g1" this returns null and
   * leaves position at 1.
   */
  public Character nextHexDigit() {
    Character c = next();
    if (c == null) {
      return null;
    }
    if (isHexDigit(c)) {
      return c;
    }
    return null;
  }

  public Character nextOctalDigit() {
    Character c = next();
    if (c == null) {
      return null;
    }
    if (isOctalDigit(c)) {
      return c;
    }
    return null;
  }

  public Character peek() {
    if (peeked != null) {
      return peeked;
    }
    if (input == null) {
      return null;
    }
    if (input.length() == 0) {
      return null;
    }
    if (position >= input.length()) {
      return null;
    }

    return input.charAt(position);
  }

  public String rest() {
    // substring(position) gives an empty string once position equals the length; input "abc" at
    // position 1 with peeked 'x' yields "xbc".
    String r = input == null ? "" : input.substring(position);
    if (peeked != null) {
      r = peeked + r;
    }
    return r;
  }

  /**
   * Without an earlier mark() this rewinds to position 0 with no pushback.
   */
  public void reset() {
    peeked = markedPeeked;
    position = markedPosition;
  }
}
