// Stand-in for the chat SDK's HanziToPinyin: splits a text into tokens and spells each Chinese
// character in pinyin (without tones), through the platform's ICU transliterator (Android 10 and
// later); on older systems a Chinese character is left as it is.
package com.hyphenate.util;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;

public class HanziToPinyin {

    public static class Token {
        /** The characters of the input this token covers. */
        public String source;
        /** Their spelling: pinyin for a Chinese character, the characters themselves otherwise. */
        public String target;

        Token(String source, String target) {
            this.source = source;
            this.target = target;
        }
    }

    private static HanziToPinyin instance;

    private final Transliterator transliterator;

    private HanziToPinyin() {
        transliterator = Build.VERSION.SDK_INT >= 29 ? Transliterator.getInstance("Han-Latin; Latin-ASCII") : null;
    }

    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    /** One token per Chinese character, and one for each run of other characters. */
    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        StringBuilder other = new StringBuilder();
        for (int i = 0; i < input.length(); ) {
            int codePoint = input.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            i += Character.charCount(codePoint);
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                if (other.length() > 0) {
                    tokens.add(new Token(other.toString(), other.toString()));
                    other.setLength(0);
                }
                String pinyin = transliterator == null ? character : transliterator.transliterate(character).trim();
                tokens.add(new Token(character, pinyin));
            } else {
                other.append(character);
            }
        }
        if (other.length() > 0) {
            tokens.add(new Token(other.toString(), other.toString()));
        }
        return tokens;
    }
}
