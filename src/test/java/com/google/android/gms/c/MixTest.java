/*
 * Checks the calls a(null, null) on fz and ge by filling every declared field of an fs with fixed
 * pseudo-random ints. The tests then assert bitwise relations among fields after the call, check
 * that at least one word changed, and check that the same starting words give the same result.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class MixTest {

    /**
     * The seed 42 makes every call return the same starting words.
     */
    static fs state() throws IllegalAccessException {
        fs state = new fs();
        Random random = new Random(42);
        // Each declared field must accept setInt, or the test fails here.
        for (Field field : fs.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    /**
     * Reads the fields back in the order getDeclaredFields returns them, so two lists from one run
     * can be compared element by element.
     */
    static List<Integer> words(fs state) throws IllegalAccessException {
        List<Integer> words = new ArrayList<Integer>();
        for (Field field : fs.class.getDeclaredFields()) {
            words.add(field.getInt(state));
        }
        return words;
    }

    @Test
    public void fzLeavesItsLastWordsTiedToNAndF() throws Exception {
        fs state = state();
        new fz(state, (byte) 0).a(null, null);
        assertEquals(state.N & state.F, state.W);
        assertEquals(state.N & state.F, state.bo);
        assertEquals(state.N & ~state.F, state.bt);
        assertEquals(state.N ^ state.F, state.aN);
        assertEquals(state.aT ^ (state.c | state.bk), state.ap);
        // A fresh state() serves as the unchanged baseline.
        assertNotEquals(words(state()), words(state));
        fs again = state();
        new fz(again, (byte) 0).a(null, null);
        // A second run from identical words must end in identical words.
        assertEquals(words(state), words(again));
    }

    @Test
    public void geLeavesItsLastWordsTiedToTheirInputs() throws Exception {
        fs state = state();
        new ge(state, (byte) 0).a(null, null);
        assertEquals(state.e ^ (state.A & ~state.cz), state.cv);
        assertEquals(state.Q & ~(state.cE ^ (state.A & state.Y)), state.bI);
        assertEquals(state.cs, (state.at ^ (state.Q & ~(state.A & state.e))) & ~state.bu);
        assertNotEquals(words(state()), words(state));
    }
}
