// Stand-in for the support library class (obfuscated name a) whose class object the array map l
// locks while it uses the shared array pool.
package android.support.v4.d;

public class a {
}
