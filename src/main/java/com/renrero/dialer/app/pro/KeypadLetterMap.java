/*
 * Keys are boxed Character values and values are one-digit Strings, so lookups must pass a char
 * and not a String.
 */
package com.renrero.dialer.app.pro;

import java.util.HashMap;

// Maps characters to the phone keypad digit they belong to.
final class KeypadLetterMap extends HashMap{

    /**
     * Only lowercase letters are listed, so callers must lowercase first: an uppercase A or any
     * unlisted symbol returns null. Non-ASCII letters written as Unicode escapes sit among the
     * ASCII letters of the same key. Digits map to themselves, and space, plus and slash map to 0.
     * For example, 'k' gives "5" and ' ' gives "0".
     */
    KeypadLetterMap() {
        put('1', "1");
        put('a', "2");
        put('\u00E6', "2");
        put('\u00E3', "2");
        put('\u00E5', "2");
        put('\u0101', "2");
        put('\u00E0', "2");
        put('\u00E1', "2");
        put('\u00E2', "2");
        put('\u00E4', "2");
        put('b', "2");
        put('c', "2");
        put('\u00E7', "2");
        put('2', "2");
        put('d', "3");
        put('e', "3");
        put('\u00E8', "3");
        put('\u00E9', "3");
        put('\u0113', "3");
        put('\u00EA', "3");
        put('\u00EB', "3");
        put('f', "3");
        put('3', "3");
        put('g', "4");
        put('h', "4");
        put('i', "4");
        put('\u00EF', "4");
        put('\u00EE', "4");
        put('\u00EC', "4");
        put('\u00ED', "4");
        put('\u012B', "4");
        put('4', "4");
        put('j', "5");
        put('k', "5");
        put('l', "5");
        put('5', "5");
        put('m', "6");
        put('n', "6");
        put('o', "6");
        put('\u00F5', "6");
        put('\u014D', "6");
        put('\u00F8', "6");
        put('\u0153', "6");
        put('\u00F3', "6");
        put('\u00F2', "6");
        put('\u00F6', "6");
        put('\u00F4', "6");
        put('\u00F1', "6");
        put('6', "6");
        put('p', "7");
        put('q', "7");
        put('r', "7");
        put('s', "7");
        put('7', "7");
        put('\u00DF', "7");
        put('t', "8");
        put('u', "8");
        put('\u00FC', "8");
        put('\u00FB', "8");
        put('\u016B', "8");
        put('\u00F9', "8");
        put('\u00FA', "8");
        put('v', "8");
        put('8', "8");
        put('w', "9");
        put('x', "9");
        put('y', "9");
        put('z', "9");
        put('9', "9");
        put(' ', "0");
        put('0', "0");
        put('+', "0");
        put('/', "0");
    }
}
