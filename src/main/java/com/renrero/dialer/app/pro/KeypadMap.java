/*
 * Builds a fixed lookup from single characters to the digit string of their phone keypad key, used
 * to turn text into the digits a user would type. Keys are boxed Characters and values are
 * one-character Strings. Because the HashMap type is raw, callers get an Object back and must cast
 * it. Only lowercase letters are present, so uppercase letters and any unlisted character return
 * null from get.
 */
package com.renrero.dialer.app.pro;

import java.util.HashMap;

// Maps each character to the digit of the phone keypad key it sits on.
final class KeypadMap extends HashMap
{

    /**
     * All entries are added here, and nothing in this class removes or changes them afterwards.
     */
    KeypadMap()
    {
        // The 1 key carries no letters, so only the digit itself maps there.
        put(Character.valueOf('1'), "1");
        put(Character.valueOf('a'), "2");
        // Accented and ligature forms go to the key of their base letter. For example, 'æ' and 'ã'
        // map to 2 like 'a'.
        put(Character.valueOf('æ'), "2");
        put(Character.valueOf('ã'), "2");
        put(Character.valueOf('å'), "2");
        put(Character.valueOf('ā'), "2");
        put(Character.valueOf('à'), "2");
        put(Character.valueOf('á'), "2");
        put(Character.valueOf('â'), "2");
        put(Character.valueOf('ä'), "2");
        put(Character.valueOf('b'), "2");
        put(Character.valueOf('c'), "2");
        put(Character.valueOf('ç'), "2");
        put(Character.valueOf('2'), "2");
        put(Character.valueOf('d'), "3");
        put(Character.valueOf('e'), "3");
        put(Character.valueOf('è'), "3");
        put(Character.valueOf('é'), "3");
        put(Character.valueOf('ē'), "3");
        put(Character.valueOf('ê'), "3");
        put(Character.valueOf('ë'), "3");
        put(Character.valueOf('f'), "3");
        put(Character.valueOf('3'), "3");
        put(Character.valueOf('g'), "4");
        put(Character.valueOf('h'), "4");
        put(Character.valueOf('i'), "4");
        put(Character.valueOf('ï'), "4");
        put(Character.valueOf('î'), "4");
        put(Character.valueOf('ì'), "4");
        put(Character.valueOf('í'), "4");
        put(Character.valueOf('ī'), "4");
        put(Character.valueOf('4'), "4");
        put(Character.valueOf('j'), "5");
        put(Character.valueOf('k'), "5");
        put(Character.valueOf('l'), "5");
        put(Character.valueOf('5'), "5");
        put(Character.valueOf('m'), "6");
        put(Character.valueOf('n'), "6");
        put(Character.valueOf('o'), "6");
        put(Character.valueOf('õ'), "6");
        put(Character.valueOf('ō'), "6");
        put(Character.valueOf('ø'), "6");
        put(Character.valueOf('œ'), "6");
        put(Character.valueOf('ó'), "6");
        put(Character.valueOf('ò'), "6");
        put(Character.valueOf('ö'), "6");
        put(Character.valueOf('ô'), "6");
        put(Character.valueOf('ñ'), "6");
        put(Character.valueOf('6'), "6");
        put(Character.valueOf('p'), "7");
        put(Character.valueOf('q'), "7");
        put(Character.valueOf('r'), "7");
        put(Character.valueOf('s'), "7");
        put(Character.valueOf('7'), "7");
        // 'ß' goes on 7 with 's'.
        put(Character.valueOf('ß'), "7");
        put(Character.valueOf('t'), "8");
        put(Character.valueOf('u'), "8");
        put(Character.valueOf('ü'), "8");
        put(Character.valueOf('û'), "8");
        put(Character.valueOf('ū'), "8");
        put(Character.valueOf('ù'), "8");
        put(Character.valueOf('ú'), "8");
        put(Character.valueOf('v'), "8");
        put(Character.valueOf('8'), "8");
        put(Character.valueOf('w'), "9");
        put(Character.valueOf('x'), "9");
        put(Character.valueOf('y'), "9");
        put(Character.valueOf('z'), "9");
        put(Character.valueOf('9'), "9");
        // Space, '+' and '/' all map to 0 along with the digit. Reading "bo b" one character at a
        // time gives "2", "6", "0", "2".
        put(Character.valueOf(' '), "0");
        put(Character.valueOf('0'), "0");
        put(Character.valueOf('+'), "0");
        put(Character.valueOf('/'), "0");
    }
}
