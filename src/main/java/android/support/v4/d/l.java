/*
 * Implements a map that stores keys and values in flat arrays instead of entry objects. f holds
 * each key's hash code, g holds key i at slot 2i and its value at slot 2i+1, and h counts the live
 * entries. Lookups return an entry index, or, when the key is absent, the bitwise complement of
 * the slot where it belongs; put turns that back into an insert position with index ^ -1. put, c
 * and a(int) get new arrays from d, which first tries two static free lists for capacities 4 and
 * 8, and a(int[],Object[],int) returns released arrays to those lists. Only the static lists are
 * guarded, by locking on a.class; the per-map fields have no locking.
 */
package android.support.v4.d;

import java.util.Map;

public class l {
    /**
     * Head of the free list for capacity-4 arrays. Slot 0 of each cached key/value array links to
     * the next cached array, slot 1 holds its hash array, and c_3 counts the nodes.
     */
    static Object[] b;
    static int c_3;
    /**
     * Free list for capacity-8 arrays, built the same way and counted by e.
     */
    static Object[] d;
    static int e;
    /**
     * New maps start on the shared empty arrays, so nothing is allocated before the first put.
     */
    int[] f = c.a;
    Object[] g = c.c;
    /**
     * Only the first h slots of f and the first 2*h slots of g hold entries.
     */
    int h = 0;

    /**
     * Recycles a released pair of arrays. It keeps them only when the hash array has length
     * exactly 4 or 8 and that list holds fewer than 10; any other pair is simply dropped. The
     * key/value array itself becomes the list node.
     */
    private static void a(int[] hashes, Object[] array, int size) {
        if (hashes.length == 8) {
            synchronized (a.class) {
                if (e < 10) {
                    array[0] = d;
                    array[1] = hashes;
                    // Clears the key and value slots from 2*size-1 down to 2, so cached arrays do
                    // not keep entries alive. Slots 0 and 1 were just overwritten with the link
                    // and the hash array. Example: size 3 clears slots 5 down to 2.
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    d = array;
                    e++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (a.class) {
                if (c_3 < 10) {
                    array[0] = b;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    b = array;
                    c_3++;
                }
            }
        }
    }

    /**
     * Points f and g at storage for the given capacity. For 4 or 8 it pops a cached pair when one
     * exists and nulls the node's link and hash slots before use; otherwise it allocates new
     * arrays with g twice as long as f. It copies no entries; callers do that.
     */
    private void d(int capacity) {
        if (capacity == 8) {
            synchronized (a.class) {
                if (d != null) {
                    Object[] cached = d;
                    this.g = cached;
                    d = (Object[]) cached[0];
                    this.f = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    e--;
                    return;
                }
            }
        } else if (capacity == 4) {
            synchronized (a.class) {
                if (b != null) {
                    Object[] cached = b;
                    this.g = cached;
                    b = (Object[]) cached[0];
                    this.f = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    c_3--;
                    return;
                }
            }
        }
        this.f = new int[capacity];
        this.g = new Object[(capacity << 1)];
    }

    private Object e(int index) {
        return this.g[index << 1];
    }

    /**
     * Finds the entry with a null key, which is stored under hash 0. Several keys can share hash
     * 0, so if the slot from c.a holds a non-null key, it scans right and then left through the
     * run of equal hashes. If none is null, it returns ~end, the slot just past that run.
     */
    final int a() {
        int size = this.h;
        int index = -1;
        if (size != 0) {
            index = c.a(this.f, size, 0);
            if (index >= 0 && this.g[index << 1] != null) {
                int end = index + 1;
                while (end < size && this.f[end] == 0) {
                    if (this.g[end << 1] == null) {
                        return end;
                    }
                    end++;
                }
                int start = index - 1;
                while (start >= 0 && this.f[start] == 0) {
                    if (this.g[start << 1] == null) {
                        return start;
                    }
                    start--;
                }
                // end ^ -1 equals -(end + 1); for example, end 3 gives -4, which put decodes back
                // to 3.
                return end ^ -1;
            }
        }
        // Either a hit, the negative index from c.a, or -1 for an empty map, which decodes to
        // insert position 0.
        return index;
    }

    /**
     * Finds the first entry whose value equals obj by scanning the odd slots of g, with null
     * matching null. i >> 1 turns slot 2k+1 back into entry k, and -1 means not found.
     */
    final int a(Object obj) {
        int limit = this.h * 2;
        Object[] array = this.g;
        if (obj == null) {
            for (int i = 1; i < limit; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (int i = 1; i < limit; i += 2) {
                if (obj.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    /**
     * Works like a() but compares keys with equals, so obj must be non-null. The returned slot
     * ~end keeps a new key next to the other keys with the same hash.
     */
    final int a(Object obj, int hash) {
        int size = this.h;
        int index = -1;
        if (size != 0) {
            index = c.a(this.f, size, hash);
            if (index >= 0 && !obj.equals(this.g[index << 1])) {
                int end = index + 1;
                while (end < size && this.f[end] == hash) {
                    if (obj.equals(this.g[end << 1])) {
                        return end;
                    }
                    end++;
                }
                int start = index - 1;
                while (start >= 0 && this.f[start] == hash) {
                    if (obj.equals(this.g[start << 1])) {
                        return start;
                    }
                    start--;
                }
                return end ^ -1;
            }
        }
        return index;
    }

    /**
     * Makes room for at least capacity entries and does nothing if f is already that long. The
     * entries are copied into the new arrays before the old pair goes to the cache, because
     * recycling clears it.
     */
    public final void a(int capacity) {
        int[] oldHashes = this.f;
        if (oldHashes.length < capacity) {
            Object[] oldArray = this.g;
            d(capacity);
            int size = this.h;
            if (size > 0) {
                System.arraycopy(oldHashes, 0, this.f, 0, size);
                System.arraycopy(oldArray, 0, this.g, 0, this.h << 1);
            }
            a(oldHashes, oldArray, this.h);
        }
    }

    /**
     * Returns the value at index without checking it against h.
     */
    public final Object b(int index) {
        return this.g[(index << 1) + 1];
    }

    /**
     * Removes the entry at index and returns its value. With one entry or fewer, the arrays go to
     * the cache and the map resets to the empty arrays. Otherwise it shifts entries in place,
     * unless f is longer than 8 and the map is under a third full, in which case it moves them
     * into smaller arrays.
     */
    public final Object c(int index) {
        int newCapacity = 8;
        Object old = this.g[(index << 1) + 1];
        int size = this.h;
        if (size <= 1) {
            a(this.f, this.g, size);
            this.f = c.a;
            this.g = c.c;
            this.h = 0;
        } else {
            int[] hashes = this.f;
            // Example: f length 24 with size 7 gives 7 < 8, so the map shrinks; size 8 would shift
            // in place.
            if (hashes.length <= 8 || size >= hashes.length / 3) {
                this.h--;
                int newSize = this.h;
                if (index < newSize) {
                    int[] current = this.f;
                    int next = index + 1;
                    System.arraycopy(current, next, current, index, newSize - index);
                    Object[] array = this.g;
                    System.arraycopy(array, next << 1, array, index << 1, (this.h - index) << 1);
                }
                Object[] array = this.g;
                int last = this.h;
                // Nulls the now-unused last slot so the removed objects are not retained.
                array[last << 1] = null;
                array[(last << 1) + 1] = null;
            } else {
                if (size > 8) {
                    // Shrinks to 1.5 times the old size when that is over 8, otherwise to 8; for
                    // example, size 20 gives 30 and size 7 gives 8.
                    newCapacity = size + (size >> 1);
                }
                int[] oldHashes = this.f;
                Object[] oldArray = this.g;
                d(newCapacity);
                // h drops before copying, so newSize is the count after removal. Entries before
                // index are copied as they are, and those after it move down one place.
                this.h--;
                if (index > 0) {
                    System.arraycopy(oldHashes, 0, this.f, 0, index);
                    System.arraycopy(oldArray, 0, this.g, 0, index << 1);
                }
                int newSize = this.h;
                if (index < newSize) {
                    int next = index + 1;
                    System.arraycopy(oldHashes, next, this.f, index, newSize - index);
                    System.arraycopy(oldArray, next << 1, this.g, index << 1, (this.h - index) << 1);
                }
            }
        }
        return old;
    }

    public void clear() {
        int size = this.h;
        if (size != 0) {
            a(this.f, this.g, size);
            this.f = c.a;
            this.g = c.c;
            this.h = 0;
        }
    }

    public boolean containsKey(Object obj) {
        // A null key goes through the hash-0 search; any other key uses its own hashCode.
        return obj == null ? a() >= 0 : a(obj, obj.hashCode()) >= 0;
    }

    /**
     * Linear in size, because values are not indexed.
     */
    public boolean containsValue(Object obj) {
        return a(obj) >= 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Accepts any Map of the same size whose values equal this map's values key by key. A null
        // value also needs containsKey, because get returns null for an absent key too.
        // NullPointerException or ClassCastException from the other map counts as not equal.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (size() != map.size()) {
                return false;
            }
            int i = 0;
            while (i < this.h) {
                try {
                    Object key = e(i);
                    Object value = b(i);
                    Object other = map.get(key);
                    if (value == null) {
                        if (other != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(other)) {
                        return false;
                    }
                    i++;
                } catch (NullPointerException | ClassCastException ignored) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public Object get(Object obj) {
        int index;
        if (obj == null) {
            index = a();
        } else {
            index = a(obj, obj.hashCode());
        }
        if (index >= 0) {
            return this.g[(index << 1) + 1];
        }
        return null;
    }

    /**
     * Adds up, for each entry, the value's hash XOR the stored key hash (0 for a null key). This
     * matches the Map hashCode rule, so equal maps of any type produce the same result.
     */
    @Override
    public int hashCode() {
        int[] hashes = this.f;
        Object[] array = this.g;
        int valueIndex = 1;
        int result = 0;
        for (int i = 0; i < this.h; i++) {
            Object value = array[valueIndex];
            result += (value == null ? 0 : value.hashCode()) ^ hashes[i];
            valueIndex += 2;
        }
        return result;
    }

    public boolean isEmpty() {
        return this.h <= 0;
    }

    /**
     * Overwrites the value and returns the old one if the key exists; otherwise it inserts at the
     * decoded slot and returns null.
     */
    public Object put(Object key, Object value) {
        int index;
        int hash;
        int newCapacity = 8;
        if (key == null) {
            index = a();
            hash = 0;
        } else {
            hash = key.hashCode();
            index = a(key, hash);
        }
        if (index >= 0) {
            int valueIndex = (index << 1) + 1;
            Object[] array = this.g;
            Object old = array[valueIndex];
            array[valueIndex] = value;
            return old;
        }
        int[] hashes = this.f;
        int insert = index ^ -1;
        // Growth happens only when full: under 4 entries grows to 4, 4 to 7 grows to 8, and 8 or
        // more grows by half again, so size 8 becomes 12 and size 12 becomes 18.
        if (hashes.length <= this.h) {
            int size = this.h;
            if (size < 4) {
                newCapacity = 4;
            } else if (size >= 8) {
                newCapacity = size + (size >> 1);
            }
            int[] oldHashes = this.f;
            Object[] oldArray = this.g;
            d(newCapacity);
            if (this.f.length > 0) {
                // The old arrays are completely full at this point, so whole-array copies move
                // exactly the live entries.
                System.arraycopy(oldHashes, 0, this.f, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.g, 0, oldArray.length);
            }
            a(oldHashes, oldArray, this.h);
        }
        int size = this.h;
        // Shifts the tail right one place in both arrays to open the slot at insert.
        if (insert < size) {
            int[] current = this.f;
            int next = insert + 1;
            System.arraycopy(current, insert, current, next, size - insert);
            Object[] array = this.g;
            System.arraycopy(array, insert << 1, array, next << 1, (this.h - insert) << 1);
        }
        this.f[insert] = hash;
        this.g[insert << 1] = key;
        this.g[(insert << 1) + 1] = value;
        this.h++;
        return null;
    }

    public Object remove(Object obj) {
        int index;
        if (obj == null) {
            index = a();
        } else {
            index = a(obj, obj.hashCode());
        }
        if (index >= 0) {
            // Goes through c, so removal can also shrink the storage.
            return c(index);
        }
        return null;
    }

    public int size() {
        return this.h;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry. An entry that holds this map itself
        // prints as "(this Map)" rather than recursing.
        StringBuilder sb = new StringBuilder(this.h * 28);
        sb.append('{');
        for (int i = 0; i < this.h; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object key = e(i);
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object value = b(i);
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
