package com.talsalix.util;

public class StringUtil {


    /**
     * Replace character with the corresponding index
     *
     * @param s     Whole text.
     * @param ch    Char which has to replace.
     * @param index Index of the character.
     * @return      String of the text.
     */
    public static String replaceChar(String s, char ch, int index) {
        StringBuilder myString = new StringBuilder(s);
        myString.setCharAt(index, ch);
        return myString.toString();
    }

    /**
     * Get the last index of a character.
     * @param ch    Character.
     * @param word  The whole string of the text.
     * @return      Index of the character.
     */
    public static int getCharIndex(Character ch, String word) {
        return word.lastIndexOf(ch);
    }

    /**
     * Get Tag Title from Full Title (the part before the first "@")
     * @param fullTitle Full title.
     * @return          Tag title.
     */
    public static String getTagTitle(String fullTitle) {
        if (fullTitle.contains("@")) {
            String[] part = fullTitle.split("@");
            return part[0];
        } else {
            return fullTitle;
        }
    }

}
