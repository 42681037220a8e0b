/*
 * Checks the map class l against java.util.HashMap as a reference. One test grows it to 41
 * entries, including a null key, then removes all but a few. Another checks the static counter l.e
 * around clear(). The last covers equals against other maps and toString when the map contains
 * itself.
 */
package android.support.v4.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ArrayMapTest {

    @Test
    public void entriesSurviveGrowthShrinkingAndIndexAccess() {
        l map = new l();
        HashMap<Object, Object> expected = new HashMap<Object, Object>();
        for (int i = 0; i < 40; i++) {
            map.put("key" + i, i);
            expected.put("key" + i, i);
        }
        map.put(null, "none");
        expected.put(null, "none");
        assertEquals(41, map.size());
        // put on an existing key is expected to return the old value, here 4.
        assertEquals(4, map.put("key4", 44));
        expected.put("key4", 44);
        assertTrue(map.equals(expected));
        assertEquals(expected.hashCode(), map.hashCode());

        Set<Object> values = new HashSet<Object>();
        for (int i = 0; i < map.size(); i++) {
            // The test expects b(i) over indexes 0 to size-1 to read each value exactly once.
            values.add(map.b(i));
        }
        assertEquals(new HashSet<Object>(expected.values()), values);

        // Removing most entries shrinks the arrays; the rest stay reachable.
        for (int i = 0; i < 35; i++) {
            assertEquals(expected.remove("key" + i), map.remove("key" + i));
        }
        assertNull(map.remove("key0"));
        // The test expects c(0) to return the null key's value "none"; the later containsKey(null)
        // check shows that the entry is gone.
        assertEquals(expected.remove(null), map.c(0));
        assertTrue(map.equals(expected));
        assertNull(map.get("key1"));
        assertFalse(map.containsKey(null));
        assertTrue(map.containsValue(39));
    }

    @Test
    public void clearedArraysAreReusedEmptyFromTheSharedPool() {
        l first = new l();
        for (int i = 0; i < 6; i++) {
            first.put(i, "first" + i);
        }
        // The test expects clear() to raise l.e by one, capped at 10.
        int pooled = l.e;
        first.clear();
        assertEquals(Math.min(pooled + 1, 10), l.e);

        l second = new l();
        second.a(8);
        // The test expects a(8) on the new map to lower l.e by one from that figure.
        assertEquals(Math.min(pooled + 1, 10) - 1, l.e);
        second.put(1, "second");
        // Nothing from the cleared map may show up in the new one.
        assertFalse(second.containsValue("first2"));
        assertEquals("{1=second}", second.toString());
        assertTrue(first.isEmpty());
        assertEquals("{}", first.toString());
    }

    @Test
    public void equalsComparesWithAnyMapAndToStringMarksItself() {
        l map = new l();
        map.put("a", null);
        HashMap<String, Object> other = new HashMap<String, Object>();
        other.put("b", null);
        assertFalse(map.equals(other));
        other.clear();
        other.put("a", null);
        assertTrue(map.equals(other));
        assertFalse(map.equals("a"));
        map.put("self", map);
        // A map that contains itself prints "(this Map)" for that value rather than recursing.
        assertTrue(map.toString().contains("self=(this Map)"));
    }
}
