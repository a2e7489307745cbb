/*
 * Capitalizes the first letter of each word, where a word starts at the beginning of the string or
 * right after whitespace; all other characters are left as they are.
 */
package com.belvilin.app.utils;

public class PhotoUtils
{
    public static String UppercaseFirstLetters(String str)
    {
        boolean prevWasWhiteSp = true;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            if (Character.isLetter(chars[i]))
            {
                if (prevWasWhiteSp)
                {
                    chars[i] = Character.toUpperCase(chars[i]);
                }
                prevWasWhiteSp = false;
            } else
            {
                // Punctuation and digits clear the flag, so "o'neil 3rd" becomes "O'neil 3rd": the
                // n follows an apostrophe and the r follows a digit.
                prevWasWhiteSp = Character.isWhitespace(chars[i]);
            }
        }
        return new String(chars);
    }
}
