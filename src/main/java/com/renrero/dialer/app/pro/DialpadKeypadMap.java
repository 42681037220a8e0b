/*
 * Maps typed characters to the keypad digit that carries them, filled by an instance initializer
 * so every instance holds the same entries. Keys are Character objects and values one-digit
 * Strings, so lookups must pass a char; mapping "café" character by character gives "2233".
 */
package com.renrero.dialer.app.pro;

import java.util.HashMap;

final class DialpadKeypadMap extends HashMap {
	{
		// No letter maps to "1", and uppercase letters, '*' and '#' have no entry, so get returns
		// null for them.
		put('1', "1");

		put('a', "2");
		put('æ', "2");
		put('ã', "2");
		put('å', "2");
		put('ā', "2");
		put('à', "2");
		put('á', "2");
		put('â', "2");
		put('ä', "2");
		put('b', "2");
		put('c', "2");
		put('ç', "2");
		put('2', "2");

		put('d', "3");
		put('e', "3");
		put('è', "3");
		put('é', "3");
		put('ē', "3");
		put('ê', "3");
		put('ë', "3");
		put('f', "3");
		put('3', "3");

		put('g', "4");
		put('h', "4");
		put('i', "4");
		put('ï', "4");
		put('î', "4");
		put('ì', "4");
		put('í', "4");
		put('ī', "4");
		put('4', "4");

		put('j', "5");
		put('k', "5");
		put('l', "5");
		put('5', "5");

		put('m', "6");
		put('n', "6");
		put('o', "6");
		put('õ', "6");
		put('ō', "6");
		put('ø', "6");
		put('œ', "6");
		put('ó', "6");
		put('ò', "6");
		put('ö', "6");
		put('ô', "6");
		put('ñ', "6");
		put('6', "6");

		put('p', "7");
		put('q', "7");
		put('r', "7");
		put('s', "7");
		put('7', "7");
		put('ß', "7");

		put('t', "8");
		put('u', "8");
		put('ü', "8");
		put('û', "8");
		put('ū', "8");
		put('ù', "8");
		put('ú', "8");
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
