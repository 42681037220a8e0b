// Stand-in for the page indicator library's indicator style (obfuscated name i).
package com.viewpagerindicator;

public enum i {
    Underline
}
